package com.brimelia.tech;

import android.content.DialogInterface;
import android.view.View;

/**
 * kind picks which track-dialog dismiss handler runs. The listener must be the matching $6 class,
 * or the cast throws ClassCastException.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;
  public final View.OnClickListener listener;

  public DialogDismissListener(int i, View.OnClickListener onClickListener) {
    this.kind = i;
    this.listener = onClickListener;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    int i = this.kind;
    View.OnClickListener onClickListener = this.listener;
    switch (i) {
      case 0:
        PlayBeroActivity$6.onTrackDialogDismiss((PlayBeroActivity$6) onClickListener, dialogInterface);
        return;
      case 1:
        PlayerActivity$6.clearTrackDialogFlag((PlayerActivity$6) onClickListener, dialogInterface);
        return;
      // Any kind other than 0 or 1 goes to PlayerExoActivity$6.
      default:
        PlayerExoActivity$6.clearTrackDialogFlag((PlayerExoActivity$6) onClickListener, dialogInterface);
        return;
    }
  }
}
