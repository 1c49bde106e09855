package com.brimelia.tech;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final PlayerActivity activity;

    public SettingsClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag blocks repeated taps from stacking dialogs; it is cleared only by the dismiss
        // callback below.
        if (!this.activity.isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(this.activity.exoPlayer)) {
            this.activity.isShowingTrackSelectionDialog = true;
            // Allow the dialog to be shown again once it is dismissed
            TrackSelectionDialog.createForPlayer(this.activity.exoPlayer, dismissedDialog -> this.activity.isShowingTrackSelectionDialog = false).show(this.activity.getSupportFragmentManager(), null);
        }
    }
}
