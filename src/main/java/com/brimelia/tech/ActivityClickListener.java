/*
 * Forwards a view click to a cast action chosen by kind: 0 goes to PlayBeroActivity.castVideo, 1
 * to PlayerActivity.openInCastApp, and any other value to PlayerExoActivity.openInCastApp.
 */
package com.brimelia.tech;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener {
  public final int kind;
  public final AppCompatActivity activity;

  public ActivityClickListener(AppCompatActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The stored activity must be the class that kind selects, or the cast throws
    // ClassCastException.
    switch (kind) {
      case 0:
        ((PlayBeroActivity) activity).castVideo(view);
        return;
      case 1:
        ((PlayerActivity) activity).openInCastApp(view);
        return;
      default:
        ((PlayerExoActivity) activity).openInCastApp(view);
        return;
    }
  }
}
