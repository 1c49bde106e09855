/*
 * Collects the views of the activity_lesotho layout into final fields so each is looked up once.
 * inflate creates the tree and defers to bind, which needs LesothoList, app_bar,
 * shimmer_view_container, videoThumbnail and view3. bind wraps app_bar as a SecondAppbarBinding.
 * It throws a NullPointerException with the first missing ID's name instead of returning a partial
 * object.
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

public final class ActivityLesothoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView LesothoList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityLesothoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView LesothoList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.LesothoList = LesothoList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  /**
   * Returns the view bind received, so it is the top of the tree that inflate built or that the
   * caller supplied.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLesothoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is consulted, so the root's layout parameters stay unresolved
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLesothoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; false prevents attachment inside inflate, so
    // root is the layout root and can be added below.
    View root = inflater.inflate(R.layout.activity_lesotho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLesothoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, so when several views are absent, only the earliest in
    // this sequence is reported.
    missingId: {
      id = R.id.LesothoList;
      RecyclerView LesothoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (LesothoList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      SecondAppbarBinding appBar = SecondAppbarBinding.bind(app_bar);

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

      // Reached only if all five lookups succeeded; the ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityLesothoBinding((ConstraintLayout) rootView, LesothoList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
