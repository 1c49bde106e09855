/*
 * Wraps the player-radio layout in an object whose final fields point straight at its child views,
 * so callers read views without repeated id lookups. Both inflate methods hand their root to bind.
 * bind looks up every required id in a fixed order under the root, stops at the first one that is
 * absent, and otherwise builds the binding. The top view must be a ConstraintLayout, and the
 * app_bar child is also wrapped by MainAppbarBinding.bind. A missing id ends in a
 * NullPointerException that names that id.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brimelia.tech.R;
import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built only by bind, after every view lookup has returned non-null; all fields are final and set
 * once.
 */
public final class ActivityPlayerRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AllChannels;

  @NonNull
  public final BarVisualizer Bar;

  /**
   * Holds the MainAppbarBinding made from the app_bar view, not the raw View.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final LegacyPlayerControlView exoplayerView;

  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView videoDescr;

  @NonNull
  public final TextView videoLive;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  private ActivityPlayerRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AllChannels, @NonNull BarVisualizer Bar,
      @NonNull MainAppbarBinding appBar, @NonNull LegacyPlayerControlView exoplayerView,
      @NonNull CircleImageView imgView, @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull LottieAnimationView lottieAnimationView3, @NonNull RecyclerView postsRecycler,
      @NonNull ProgressBar progressBar, @NonNull TextView videoDescr, @NonNull TextView videoLive,
      @NonNull RoundedImageView videoThumbnail, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.AllChannels = AllChannels;
    this.Bar = Bar;
    this.appBar = appBar;
    this.exoplayerView = exoplayerView;
    this.imgView = imgView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.postsRecycler = postsRecycler;
    this.progressBar = progressBar;
    this.videoDescr = videoDescr;
    this.videoLive = videoLive;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityPlayerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params for the root,
    // while the inflater still returns the root itself rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_player_radio, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerRadioBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after any break it still names the id that failed; ids are
    // checked in field order and the first missing one wins.
    int id;
    missingId: {
      id = R.id.AllChannels;
      TextView AllChannels = ViewBindings.findChildViewById(rootView, id);
      if (AllChannels == null) {
        break missingId;
      }

      id = R.id.Bar;
      BarVisualizer Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      // Reached only once app_bar exists; the found view is passed to MainAppbarBinding.bind and
      // only its result is kept.
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

      id = R.id.exoplayer_view;
      LegacyPlayerControlView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.imgView;
      CircleImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView3;
      LottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      id = R.id.postsRecycler;
      RecyclerView postsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoDescr;
      TextView videoDescr = ViewBindings.findChildViewById(rootView, id);
      if (videoDescr == null) {
        break missingId;
      }

      id = R.id.videoLive;
      TextView videoLive = ViewBindings.findChildViewById(rootView, id);
      if (videoLive == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActivityPlayerRadioBinding((ConstraintLayout) rootView, AllChannels, Bar, appBar,
          exoplayerView, imgView, lottieAnimationView2, lottieAnimationView3, postsRecycler,
          progressBar, videoDescr, videoLive, videoThumbnail, videoTitle);
    }
    // Example: if videoLive is absent, id still holds R.id.videoLive, and the message is "Missing
    // required view with ID: " followed by that id's full resource name, ending in id/videoLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
