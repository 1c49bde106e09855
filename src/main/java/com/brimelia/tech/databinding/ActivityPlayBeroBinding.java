/*
 * Holds typed references to the root and eleven children of the activity_play_bero layout, so
 * callers reach them without doing their own lookups. Callers either inflate the layout, which
 * then calls bind, or call bind on a view tree they already have. bind finds each child by ID in a
 * fixed order, stops at the first one that is absent and reports it through an exception. A
 * returned binding therefore never holds a null child view, and its fields are final, so it stays
 * tied to the one tree it was bound to.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brimelia.tech.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlayBeroBinding {
  /**
   * Kept private and exposed through getRootLayout and getRoot. The first keeps the
   * ConstraintLayout type and the second returns it as a plain View.
   */
  private final ConstraintLayout rootView;

  public final TextView AllChannels;

  /**
   * Unlike the other fields, this is a nested binding built by MainAppbarBinding.bind from the
   * app_bar view, so the views inside the app bar are reached through it.
   */
  public final MainAppbarBinding appBar;

  public final PlayerView exoplayerView;

  public final LottieAnimationView lottieAnimationView3;

  public final RecyclerView postsRecycler;

  public final SpinKitView spinKit;

  public final TextView videoDescr;

  public final TextView videoLive;

  public final RoundedImageView videoThumbnail;

  public final TextView videoTitle;

  public final WebView webView;

  public static ActivityPlayBeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityPlayBeroBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is told not to attach. Attaching is
    // done below when requested, and the result goes through bind either way.
    View root = inflater.inflate(R.layout.activity_play_bero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  private ActivityPlayBeroBinding(ConstraintLayout rootView, TextView AllChannels,
      MainAppbarBinding appBar, PlayerView exoplayerView, LottieAnimationView lottieAnimationView3,
      RecyclerView postsRecycler, SpinKitView spinKit, TextView videoDescr, TextView videoLive,
      RoundedImageView videoThumbnail, TextView videoTitle, WebView webView) {
    this.rootView = rootView;
    this.AllChannels = AllChannels;
    this.appBar = appBar;
    this.exoplayerView = exoplayerView;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.postsRecycler = postsRecycler;
    this.spinKit = spinKit;
    this.videoDescr = videoDescr;
    this.videoLive = videoLive;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
    this.webView = webView;
  }

  public static ActivityPlayBeroBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the throw after it; only a run with
    // every view present reaches the return inside.
    missingId: {
      id = R.id.AllChannels;
      TextView AllChannels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (AllChannels == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app_bar view is only checked for null here; resolving its inner views is left to
      // MainAppbarBinding.bind, which runs before the remaining lookups.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.exoplayer_view;
      // Each lookup is cast straight to the declared widget type. An ID that exists but sits on a
      // different kind of view throws ClassCastException instead of taking the missing-ID path.
      PlayerView exoplayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView3;
      LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      id = R.id.postsRecycler;
      RecyclerView postsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.videoDescr;
      TextView videoDescr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDescr == null) {
        break missingId;
      }

      id = R.id.videoLive;
      TextView videoLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoLive == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The rootView argument is cast to ConstraintLayout only here, after every child lookup has
      // succeeded.
      return new ActivityPlayBeroBinding((ConstraintLayout) rootView, AllChannels, binding_appBar,
          exoplayerView, lottieAnimationView3, postsRecycler, spinKit, videoDescr, videoLive, videoThumbnail, videoTitle, webView);
    }
    // For example, if the layout has no webView ID, all earlier lookups succeed and id is left at
    // R.id.webView. The message then reads Missing required view with ID: followed by a name of
    // the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
