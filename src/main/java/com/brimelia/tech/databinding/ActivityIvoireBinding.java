/*
 * Wraps the activity_ivoire layout in an object with one field per required view. bind is the
 * single place where views are resolved: inflate only creates the tree, optionally adds it to a
 * parent, and delegates. A missing view stops construction with a NullPointerException carrying
 * the resource name of the ID that failed.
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

public final class ActivityIvoireBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView CoteIvoireList;

  /**
   * Nested binding for the included bar, produced by SecondAppbarBinding.bind from the view found
   * under app_bar.
   */
  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityIvoireBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView CoteIvoireList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.CoteIvoireList = CoteIvoireList;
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
  public static ActivityIvoireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvoireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even when the root is not attached;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_ivoire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIvoireBinding bind(@NonNull View rootView) {
    int id;
    // Every break here jumps past the return to the exception code, carrying the current id; for
    // instance, a missing videoThumbnail leaves id equal to R.id.videoThumbnail.
    missingId: {
      id = R.id.CoteIvoireList;
      RecyclerView CoteIvoireList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (CoteIvoireList == null) {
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

      // Assumes a ConstraintLayout at the top of the layout; another root type makes this cast
      // throw ClassCastException.
      return new ActivityIvoireBinding((ConstraintLayout) rootView, CoteIvoireList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, for example one ending in
    // id/view3 when view3 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
