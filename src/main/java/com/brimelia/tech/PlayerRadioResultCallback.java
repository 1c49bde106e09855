/*
 * Adapts a Boolean permission result from the activity result API into a call on the stored
 * PlayerRadioActivity, passing the result as is.
 */
package com.brimelia.tech;

/**
 * kind 0 routes a storage-permission result to PlayerRadioActivity and any other kind a
 * record-audio result.
 */
public final class PlayerRadioResultCallback implements androidx.activity.result.ActivityResultCallback<Boolean> {
  public final int kind;
  public final PlayerRadioActivity activity;

  public PlayerRadioResultCallback(PlayerRadioActivity playerRadioActivity, int kind) {
    this.kind = kind;
    this.activity = playerRadioActivity;
  }

  @Override
  public final void onActivityResult(Boolean isGranted) {
    // Unlike PlayRadioResultCallback, both targets here are instance methods called directly on
    // the activity.
    switch (kind) {
      case 0:
        activity.activateIfPermissionGranted(isGranted);
        return;
      default:
        activity.activateIfPermissionGrantedAndPlaying(isGranted);
        return;
    }
  }
}
