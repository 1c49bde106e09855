/*
 * Binds the activity_international layout to typed fields. The inflate overloads differ only in
 * whether a parent is supplied, and both pass the inflated root to bind. bind requires five
 * children and wraps the app bar view in MainAppbarBinding. It throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class ActivityInternationalBinding {
  /**
   * Layout root handed out by getRoot; it is the view passed to bind, so getRoot returns the top
   * of the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView CamerounList;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityInternationalBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached to anything until the caller adds
    // getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out immediately, so later IDs are never searched once one is
      // missing.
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
      // The bar is bound only after its view is found, so MainAppbarBinding.bind is never given a
      // null view here.
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      // The cast expects a RoundedImageView under this ID; another type throws ClassCastException
      // rather than reaching the missing-view path.
      RoundedImageView videoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityInternationalBinding((ConstraintLayout) rootView, CamerounList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // Converting the ID to its package:type/entry name makes the message point at the layout
    // entry, for example the view3 ID when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
