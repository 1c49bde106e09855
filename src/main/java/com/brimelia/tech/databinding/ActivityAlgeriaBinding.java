/*
 * Links the activity_algeria layout to typed references for five required child views, with the
 * app bar wrapped in a SecondAppbarBinding. inflate creates the view tree, and bind checks each id
 * in order. bind returns the finished binding or throws with the name of the first missing id.
 * getRoot gives back the ConstraintLayout root.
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

public final class ActivityAlgeriaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView AlgerialList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this constructor, and only after all five views have been found.
   */
  private ActivityAlgeriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView AlgerialList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.AlgerialList = AlgerialList;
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
  public static ActivityAlgeriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlgeriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_algeria, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlgeriaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the view that was not found; falling out of this block always ends
    // in the exception below.
    missingId: {
      id = R.id.AlgerialList;
      RecyclerView AlgerialList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (AlgerialList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is created right after app_bar is confirmed present.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAlgeriaBinding((ConstraintLayout) rootView, AlgerialList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // Turns the numeric id into a readable name such as com.brimelia.tech:id/AlgerialList for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
