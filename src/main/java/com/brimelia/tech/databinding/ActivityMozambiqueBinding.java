/*
 * Wraps the activity_mozambique layout so its views are reached through fields: MozambicList, a
 * SecondAppbarBinding for the app bar, the shimmer container, the thumbnail and view3. inflate
 * inflates the layout and calls bind on the root, and bind may also be used alone on a matching
 * tree. bind resolves each id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. An instance exists only when all views were found, and its
 * fields cannot change afterwards.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMozambiqueBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView MozambicList;

  /**
   * A nested binding rather than a view. It is created from the app_bar child during bind, so its
   * own fields are ready once this object is returned.
   */
  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityMozambiqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView MozambicList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.MozambicList = MozambicList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  /**
   * Returns the same root as getRoot_2, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityMozambiqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMozambiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_mozambique, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent in that case fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMozambiqueBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the five null checks jump straight to the error path with id already
    // set to the failing lookup.
    missingId: {
      id = R.id.MozambicList;
      RecyclerView MozambicList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (MozambicList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      SecondAppbarBinding binding_appBar = SecondAppbarBinding.bind(appBar);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the view passed to bind came from this
      // layout, and another root type raises ClassCastException.
      return new ActivityMozambiqueBinding((ConstraintLayout) rootView, MozambicList,
          binding_appBar, shimmerViewContainer, videoThumbnail, view3);
    }
    // getResourceName converts the int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
