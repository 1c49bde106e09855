package com.brimelia.tech;

/**
 * kind 0 routes a storage-permission result and any other kind routes a record-audio result. obj
 * is expected to be a Boolean.
 */
public final class PlayRadioResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
  public final int kind;
  public final PlayRadioActivity activity;

  public PlayRadioResultCallback(PlayRadioActivity playRadioActivity, int i) {
    this.kind = i;
    this.activity = playRadioActivity;
  }

  @Override
  public final void onActivityResult(Boolean obj) {
    int i = this.kind;
    PlayRadioActivity playRadioActivity = this.activity;
    switch (i) {
      case 0:
        PlayRadioActivity.onStoragePermissionResult(playRadioActivity, (Boolean) obj);
        return;
      default:
        PlayRadioActivity.onRecordAudioPermissionResult(playRadioActivity, (Boolean) obj);
        return;
    }
  }
}
