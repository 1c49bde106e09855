/*
 * Adapts a Boolean permission result from the activity result API into a call on one of
 * PlayRadioActivity's static handlers, passing the stored activity and the result as is.
 */
package com.brimelia.tech;

/**
 * kind 0 routes a storage-permission result and any other kind routes a record-audio result.
 */
public final class PlayRadioResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
  public final int kind;
  public final PlayRadioActivity activity;

  /**
   * kind is final, so one instance always routes to the same handler for its whole life.
   */
  public PlayRadioResultCallback(PlayRadioActivity playRadioActivity, int kind) {
    this.kind = kind;
    this.activity = playRadioActivity;
  }

  @Override
  public final void onActivityResult(Boolean isGranted) {
    switch (kind) {
      case 0:
        PlayRadioActivity.onStoragePermissionResult(activity, isGranted);
        return;
      default:
        PlayRadioActivity.onRecordAudioPermissionResult(activity, isGranted);
        return;
    }
  }
}
