/*
 * Maps the activity_radio_bero layout onto a binding object whose final fields reference seven
 * required children found under a ConstraintLayout root. inflate builds the tree and defers to
 * bind. bind checks each id in sequence and wraps app_bar in a MainAppbarBinding. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All eight fields are final and set once in the constructor; each view reference was checked
 * non-null by bind before construction.
 */
public final class ActivityRadioBeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RdcList;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigView;

  @NonNull
  public final ImageSlider imageSlide;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  /**
   * Typed as plain View, so any widget with id view3 satisfies the lookup.
   */
  @NonNull
  public final View view3;

  private ActivityRadioBeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RdcList, @NonNull MainAppbarBinding appBar,
      @NonNull BottomNavigationView bottomNavigView, @NonNull ImageSlider imageSlide,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.RdcList = RdcList;
    this.appBar = appBar;
    this.bottomNavigView = bottomNavigView;
    this.imageSlide = imageSlide;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the one case in which the parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_radio_bero, parent, false);
    // Requires a non-null parent when true, since addView is then called on it; the root is added
    // after inflation but before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBeroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call with a single break,
    // leaving id set to that lookup's value.
    missingId: {
      id = R.id.RdcList;
      RecyclerView RdcList = ViewBindings.findChildViewById(rootView, id);
      if (RdcList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

      id = R.id.bottomNavigView;
      BottomNavigationView bottomNavigView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigView == null) {
        break missingId;
      }

      id = R.id.imageSlide;
      ImageSlider imageSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityRadioBeroBinding((ConstraintLayout) rootView, RdcList, appBar,
          bottomNavigView, imageSlide, shimmerViewContainer, videoThumbnail, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
