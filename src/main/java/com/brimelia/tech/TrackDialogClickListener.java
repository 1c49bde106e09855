/*
 * Forwards a button click to a static handler on TrackSelectionDialog with the stored dialog and
 * the clicked view: kind 0 calls onCancelClick and any other value calls onOkClick.
 */
package com.brimelia.tech;

import android.view.View;

public final class TrackDialogClickListener implements View.OnClickListener {
  public final int kind;
  public final TrackSelectionDialog dialog;

  public TrackDialogClickListener(TrackSelectionDialog trackSelectionDialog, int kind) {
    this.kind = kind;
    this.dialog = trackSelectionDialog;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        TrackSelectionDialog.onCancelClick(dialog, view);
        return;
      default:
        TrackSelectionDialog.onOkClick(dialog, view);
        return;
    }
  }
}
