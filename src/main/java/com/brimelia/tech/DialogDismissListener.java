package com.brimelia.tech;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * kind picks which player's track dialog was dismissed, and clears that player's flag so the
 * dialog can open again. The activity must be of that player's type, or the cast throws
 * ClassCastException.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;
  public final AppCompatActivity activity;

  public DialogDismissListener(int kind, AppCompatActivity activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    switch (kind) {
      case 0:
        ((PlayBeroActivity) activity).isShowingTrackSelectionDialog = false;
        return;
      case 1:
        ((PlayerActivity) activity).isShowingTrackSelectionDialog = false;
        return;
      // Any kind other than 0 or 1 goes to PlayerExoActivity.
      default:
        ((PlayerExoActivity) activity).isShowingTrackSelectionDialog = false;
        return;
    }
  }
}
