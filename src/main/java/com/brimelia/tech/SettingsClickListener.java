/*
 * Opens the track selection dialog for the activity's player on a settings tap, only if no dialog
 * is marked as showing, a player exists and TrackSelectionDialog reports that it will have
 * content.
 */
package com.brimelia.tech;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    public SettingsClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.isShowingTrackSelectionDialog && this.activity.exoPlayer != null && TrackSelectionDialog.willHaveContent(this.activity.exoPlayer)) {
            this.activity.isShowingTrackSelectionDialog = true;
            // Allow the dialog to be shown again once it is dismissed
            TrackSelectionDialog.createForPlayer(this.activity.exoPlayer, new DialogDismissListener(1, this.activity)).show(this.activity.getSupportFragmentManager(), null);
        }
    }
}
