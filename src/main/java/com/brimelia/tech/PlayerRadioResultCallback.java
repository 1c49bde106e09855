package com.brimelia.tech;

/**
 * kind 0 routes a storage-permission result to PlayerRadioActivity and any other kind a
 * record-audio result. obj must be a Boolean.
 */
public final class PlayerRadioResultCallback implements androidx.activity.result.b_2 {
  public final int kind;
  public final PlayerRadioActivity activity;

  public PlayerRadioResultCallback(PlayerRadioActivity playerRadioActivity, int i) {
    this.kind = i;
    this.activity = playerRadioActivity;
  }

  @Override
  public final void a(Object obj) {
    int i = this.kind;
    PlayerRadioActivity playerRadioActivity = this.activity;
    switch (i) {
      case 0:
        PlayerRadioActivity.onStoragePermissionResult(playerRadioActivity, (Boolean) obj);
        return;
      default:
        PlayerRadioActivity.onRecordAudioPermissionResult(playerRadioActivity, (Boolean) obj);
        return;
    }
  }
}
