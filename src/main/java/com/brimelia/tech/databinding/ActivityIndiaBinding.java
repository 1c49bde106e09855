/*
 * Maps the activity_india layout's views onto typed fields. inflate creates the tree from
 * R.layout.activity_india and forwards its root to bind. bind searches for five child IDs in order
 * and wraps the app bar in MainAppbarBinding. It then either builds the object or throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityIndiaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView CamerounList;

  /**
   * Holds the included bar as a MainAppbarBinding, so its inner views are reached through that
   * object rather than through a raw View.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityIndiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView CamerounList, @NonNull MainAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.CamerounList = CamerounList;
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
  public static ActivityIndiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the result is the layout root and not
    // the parent; attachment, when requested, happens just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_india, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID appears in the exception when several are
      // absent: the list first, then app_bar, shimmer_view_container, videoThumbnail and view3.
      id = R.id.CamerounList;
      RecyclerView CamerounList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (CamerounList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

      id = R.id.shimmer_view_container;
      // The cast expects a ShimmerFrameLayout under this ID; a different view type throws
      // ClassCastException instead of reaching the missing-view error.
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

      return new ActivityIndiaBinding((ConstraintLayout) rootView, CamerounList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // Only reached through a break, so id always holds the R.id value whose lookup failed, and
    // getResourceName can resolve it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
