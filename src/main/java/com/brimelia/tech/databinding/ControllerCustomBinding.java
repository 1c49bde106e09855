/*
 * Ties the views of the controller_custom layout to typed, final fields, so callers can reach a
 * playback controller's image buttons, time bar, text labels, list and linear container without
 * repeated id lookups. The one-argument inflate delegates to the three-argument inflate. That one
 * builds the view tree and hands its root to bind. bind looks up each of the twenty-one required
 * child ids in a fixed order and builds the object only when all are found. The constructor is
 * private, so bind is the only way to get an instance, and every field is set once. A missing id
 * stops binding with an exception that names that id.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimelia.tech.R;

import androidx.viewbinding.ViewBindings;

/** The type Controller custom binding. */
public final class ControllerCustomBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reachable only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The Back press. */
  @NonNull public final ImageView backPress;

  /** The Caster. */
  @NonNull public final ImageView caster;

  /** The Exo timer. */
  @NonNull public final DefaultTimeBar exoTimer;

  /** The Forwind. */
  @NonNull public final ImageView forwind;

  /** The Fullscreen. */
  @NonNull public final ImageView fullscreen;

  /** The Linear. */
  @NonNull public final LinearLayout linear;

  /** The Play. */
  @NonNull public final ImageView play;

  /** The Portrait recycler. */
  @NonNull public final RecyclerView portraitRecycler;

  /** The Ration. */
  @NonNull public final ImageView ration;

  /** The Ration 2. */
  @NonNull public final ImageView ration2;

  /** The Ration 3. */
  @NonNull public final ImageView ration3;

  /** The Ration 4. */
  @NonNull public final ImageView ration4;

  /** The Ration 5. */
  @NonNull public final ImageView ration5;

  /** The Rewind. */
  @NonNull public final ImageView rewind;

  /** The Setting. */
  @NonNull public final ImageView setting;

  /** The Size. */
  @NonNull public final TextView size;

  /** The Time in. */
  @NonNull public final TextView timeIn;

  /** The Time out. */
  @NonNull public final TextView timeOut;

  /** The Video titles. */
  @NonNull public final TextView videoTitles;

  /** The Videomotion. */
  @NonNull public final ImageView videomotion;

  /** The Zoom out. */
  @NonNull public final ImageView zoomOut;

  /**
   * Private so that instances only come out of bind, after every lookup has succeeded; the
   * arguments arrive in the same order as the lookups.
   */
  private ControllerCustomBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView backPress,
      @NonNull ImageView caster,
      @NonNull DefaultTimeBar exoTimer,
      @NonNull ImageView forwind,
      @NonNull ImageView fullscreen,
      @NonNull LinearLayout linear,
      @NonNull ImageView play,
      @NonNull RecyclerView portraitRecycler,
      @NonNull ImageView ration,
      @NonNull ImageView ration2,
      @NonNull ImageView ration3,
      @NonNull ImageView ration4,
      @NonNull ImageView ration5,
      @NonNull ImageView rewind,
      @NonNull ImageView setting,
      @NonNull TextView size,
      @NonNull TextView timeIn,
      @NonNull TextView timeOut,
      @NonNull TextView videoTitles,
      @NonNull ImageView videomotion,
      @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.caster = caster;
    this.exoTimer = exoTimer;
    this.forwind = forwind;
    this.fullscreen = fullscreen;
    this.linear = linear;
    this.play = play;
    this.portraitRecycler = portraitRecycler;
    this.ration = ration;
    this.ration2 = ration2;
    this.ration3 = ration3;
    this.ration4 = ration4;
    this.ration5 = ration5;
    this.rewind = rewind;
    this.setting = setting;
    this.size = size;
    this.timeIn = timeIn;
    this.timeOut = timeOut;
    this.videoTitles = videoTitles;
    this.videomotion = videomotion;
    this.zoomOut = zoomOut;
  }

  /**
   * Returns the same view that was passed to bind, and every public field is a view below it; a
   * caller that inflated without attaching must place this view into its own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate controller custom binding.
   *
   * @param inflater the inflater
   * @return the controller custom binding
   */
  @NonNull
  public static ControllerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate controller custom binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the controller custom binding
   */
  @NonNull
  public static ControllerCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent, if given, only
    // supplies layout params here, and the explicit addView below does the attaching. This way
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.controller_custom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Bind controller custom binding.
   *
   * @param rootView the root view
   * @return the controller custom binding
   */
  @NonNull
  public static ControllerCustomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Labeled block: a failed lookup breaks out here with id still holding the missing view's id,
    // which skips the return and falls through to the throw; reaching the return means all
    // twenty-one views were found.
    missingId:
    {
      // Lookups run in field order, and only the first missing id is reported; for example, if
      // both caster and size are absent, the message names caster.
      id = R.id.backPress;
      // Each cast assumes the element with this id has the matching class; a different class fails
      // with ClassCastException instead of the missing-view message.
      ImageView backPress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.caster;
      ImageView caster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caster == null) {
        break missingId;
      }

      // Cast to media3's DefaultTimeBar, so the element with this id in the layout must be that
      // class or a subclass of it.
      id = R.id.exo_timer;
      DefaultTimeBar exoTimer = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoTimer == null) {
        break missingId;
      }

      id = R.id.forwind;
      ImageView forwind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwind == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.portraitRecycler;
      RecyclerView portraitRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (portraitRecycler == null) {
        break missingId;
      }

      id = R.id.ration;
      ImageView ration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ration == null) {
        break missingId;
      }

      id = R.id.ration2;
      ImageView ration2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ration2 == null) {
        break missingId;
      }

      id = R.id.ration3;
      ImageView ration3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ration3 == null) {
        break missingId;
      }

      id = R.id.ration4;
      ImageView ration4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ration4 == null) {
        break missingId;
      }

      id = R.id.ration5;
      ImageView ration5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ration5 == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageView rewind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time_in;
      TextView timeIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeIn == null) {
        break missingId;
      }

      id = R.id.time_out;
      TextView timeOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.videoTitles;
      TextView videoTitles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitles == null) {
        break missingId;
      }

      id = R.id.videomotion;
      ImageView videomotion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videomotion == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The root cast happens here, last, so a
      // root that is not a ConstraintLayout fails only after all children were found.
      return new ControllerCustomBinding(
          (ConstraintLayout) rootView,
          backPress,
          caster,
          exoTimer,
          forwind,
          fullscreen,
          linear,
          play,
          portraitRecycler,
          ration,
          ration2,
          ration3,
          ration4,
          ration5,
          rewind,
          setting,
          size,
          timeIn,
          timeOut,
          videoTitles,
          videomotion,
          zoomOut);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable; id always holds one of the ids assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
