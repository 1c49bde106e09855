/*
 * Exposes the activity_player_exo layout through typed public fields: its ConstraintLayout root, a
 * media3 PlayerView, a WebView, a RecyclerView, Lottie and SpinKit views, text views and the app
 * bar as a nested binding. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout and hands the tree to bind. bind locates each required child by ID in a
 * fixed order, casts it, and calls the private constructor only once all eleven are present. A
 * missing ID ends bind with a NullPointerException naming it, so no binding with absent views is
 * ever returned.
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

public final class ActivityPlayerExoBinding {
  /**
   * Returned by getRootLayout as a ConstraintLayout and by getRoot as a View; both give the same
   * object.
   */
  private final ConstraintLayout rootView;

  public final TextView AllChannels;

  /**
   * Built from the app_bar child by MainAppbarBinding.bind, so the app bar's own views are reached
   * through this nested binding.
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

  public static ActivityPlayerExoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityPlayerExoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching is left to the step
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  private ActivityPlayerExoBinding(ConstraintLayout rootView, TextView AllChannels,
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

  public static ActivityPlayerExoBinding bind(View rootView) {
    int id;
    // Every lookup first stores its ID in id. On a null result the break exits this labeled block,
    // and the code after it reports whatever id holds at that point.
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
      // Runs immediately after the app_bar null check and before the later lookups, so the nested
      // binding is ready before the rest of the tree is searched.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.exoplayer_view;
      // Results are cast to the field's declared type as they are found. A view of another class
      // under the same ID throws ClassCastException rather than breaking out of the block.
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

      // Only reached when all eleven lookups succeeded. The root is cast to ConstraintLayout here,
      // and a root of another type fails at this step.
      return new ActivityPlayerExoBinding((ConstraintLayout) rootView, AllChannels, binding_appBar,
          exoplayerView, lottieAnimationView3, postsRecycler, spinKit, videoDescr, videoLive,
          videoThumbnail, videoTitle, webView);
    }
    // Example: with no spin_kit view in the layout, the lookups through postsRecycler pass and id
    // stays at R.id.spin_kit. The message ends with a name of the form package:id/spin_kit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
