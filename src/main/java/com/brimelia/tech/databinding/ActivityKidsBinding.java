/*
 * Exposes the views of the activity_kids layout as typed, non-null fields. inflate turns
 * R.layout.activity_kids into a view tree and passes its root to bind. bind finds KidsList,
 * app_bar, shimmer_view_container, videoThumbnail and view3 in that order. It wraps app_bar in
 * MainAppbarBinding and throws on the first view that is absent.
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

public final class ActivityKidsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView KidsList;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which checks every argument before calling it.
   */
  private ActivityKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView KidsList, @NonNull MainAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.KidsList = KidsList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps the return value
    // the layout root; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control skips to the lines after this block, with id naming the failed lookup.
    missingId: {
      id = R.id.KidsList;
      RecyclerView KidsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (KidsList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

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

      // Each argument was checked non-null above; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityKidsBinding((ConstraintLayout) rootView, KidsList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus the getResourceName output gives a message such as one ending in id/KidsList
    // when the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
