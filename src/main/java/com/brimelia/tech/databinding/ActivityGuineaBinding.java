/*
 * Keeps typed references to the views of the activity_guinea layout. Both inflate overloads build
 * the view tree and hand its root to bind, which looks up each required child by ID in a fixed
 * order. It constructs the object only when all five are found, so no field of an instance is
 * null.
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

public final class ActivityGuineaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView GuineEqList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityGuineaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView GuineEqList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.GuineEqList = GuineEqList;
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
  public static ActivityGuineaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuineaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it, while false makes
    // the call return the layout root itself; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_guinea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuineaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on any break it names the view that was missing; only the
    // first absent ID in this order is reported.
    missingId: {
      id = R.id.GuineEqList;
      RecyclerView GuineEqList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (GuineEqList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      // The found bar view is wrapped in its own binding, so anything SecondAppbarBinding.bind
      // throws stops the later lookups from running.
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

      // The cast assumes the layout root is a ConstraintLayout; another root type fails with
      // ClassCastException, not with the missing-view error.
      return new ActivityGuineaBinding((ConstraintLayout) rootView, GuineEqList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
