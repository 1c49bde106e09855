/*
 * Gives typed access to the views inside the activity_il_maurice layout. Callers inflate it
 * through either inflate overload or wrap an existing tree with bind, and both paths end in bind.
 * bind resolves five required children by ID and throws before construction if any is absent, so
 * every public field is non-null once an instance exists.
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

public final class ActivityIlMauriceBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView IlMauriceList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityIlMauriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView IlMauriceList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.IlMauriceList = IlMauriceList;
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
  public static ActivityIlMauriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and layout attributes that depend on a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIlMauriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_il_maurice, parent, false);
    // Attaching is done here rather than by the inflater, so the returned view is always the
    // layout root; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIlMauriceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still holding the ID just searched for; for example, a missing app_bar leaves id equal to
    // R.id.app_bar.
    missingId: {
      id = R.id.IlMauriceList;
      RecyclerView IlMauriceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (IlMauriceList == null) {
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

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityIlMauriceBinding((ConstraintLayout) rootView, IlMauriceList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
