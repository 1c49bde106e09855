/*
 * Binds the activity_play_radio layout to a holder of its root and thirteen required children,
 * including a BarVisualizer, two Lottie animations, a media3 LegacyPlayerControlView and a
 * progress bar. Inflating goes through the layout inflater and then through bind, which is also
 * the entry point for an already built tree. bind resolves the children one by one in the order
 * the constructor takes them, with the app bar wrapped in its own MainAppbarBinding. The first
 * absent ID aborts the whole bind with a NullPointerException naming it, so callers get either a
 * complete binding or none.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brimelia.tech.R;
import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlayRadioBinding {
  /**
   * Set once from the cast root in bind; getRootLayout returns it typed, and getRoot returns the
   * same object as a View.
   */
  private final ConstraintLayout rootView;

  public final TextView AllChannels;

  public final BarVisualizer Bar;

  /**
   * A nested binding rather than a view, built from the app_bar child so its inner views are
   * resolved in one place.
   */
  public final MainAppbarBinding appBar;

  public final LegacyPlayerControlView exoplayerView;

  public final CircleImageView imgView;

  public final LottieAnimationView lottieAnimationView2;

  public final LottieAnimationView lottieAnimationView3;

  public final RecyclerView postsRecycler;

  public final ProgressBar progressBar;

  public final TextView videoDescr;

  public final TextView videoLive;

  public final RoundedImageView videoThumbnail;

  public final TextView videoTitle;

  public static ActivityPlayRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityPlayRadioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which only uses parent for
    // layout parameters. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_play_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  private ActivityPlayRadioBinding(ConstraintLayout rootView, TextView AllChannels,
      BarVisualizer Bar, MainAppbarBinding appBar, LegacyPlayerControlView exoplayerView,
      CircleImageView imgView, LottieAnimationView lottieAnimationView2,
      LottieAnimationView lottieAnimationView3, RecyclerView postsRecycler, ProgressBar progressBar,
      TextView videoDescr, TextView videoLive, RoundedImageView videoThumbnail,
      TextView videoTitle) {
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

  public static ActivityPlayRadioBinding bind(View rootView) {
    int id;
    // Before each lookup, id receives that view's ID, so after any break it names the view that
    // was missing. Example: if Bar is absent, AllChannels is found, id becomes R.id.Bar, the
    // lookup returns null and control jumps to the throw with that ID.
    missingId: {
      id = R.id.AllChannels;
      TextView AllChannels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (AllChannels == null) {
        break missingId;
      }

      // Lookups follow the constructor's argument order, not the layout's tree order. When several
      // IDs are missing, only the earliest in this sequence is reported.
      id = R.id.Bar;
      BarVisualizer Bar = (BarVisualizer) ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs as soon as app_bar is found, before the later children are checked. Its own handling
      // of missing inner views belongs to MainAppbarBinding.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.exoplayer_view;
      // The exoplayer_view child is cast to LegacyPlayerControlView; a view of another type under
      // that ID throws ClassCastException rather than the missing-ID exception.
      LegacyPlayerControlView exoplayerView = (LegacyPlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.imgView;
      CircleImageView imgView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all thirteen children are non-null. The root cast to ConstraintLayout
      // happens here, so a root of another type fails only at this point.
      return new ActivityPlayRadioBinding((ConstraintLayout) rootView, AllChannels, Bar,
          binding_appBar, exoplayerView, imgView, lottieAnimationView2, lottieAnimationView3,
          postsRecycler, progressBar, videoDescr, videoLive, videoThumbnail, videoTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
