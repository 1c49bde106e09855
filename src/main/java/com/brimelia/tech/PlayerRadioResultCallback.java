package com.brimelia.tech;

/**
 * kind 0 routes a storage-permission result to PlayerRadioActivity and any other kind a
 * record-audio result. obj must be a Boolean.
 */
public final class PlayerRadioResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
  public final int kind;
  public final PlayerRadioActivity activity;

  public PlayerRadioResultCallback(PlayerRadioActivity playerRadioActivity, int i) {
    this.kind = i;
    this.activity = playerRadioActivity;
  }

  @Override
  public final void onActivityResult(Boolean obj) {
    int i = this.kind;
    PlayerRadioActivity playerRadioActivity = this.activity;
    switch (i) {
      case 0:
        playerRadioActivity.activateIfPermissionGranted((Boolean) obj);
        return;
      default:
        playerRadioActivity.activateIfPermissionGrantedAndPlaying((Boolean) obj);
        return;
    }
  }
}
