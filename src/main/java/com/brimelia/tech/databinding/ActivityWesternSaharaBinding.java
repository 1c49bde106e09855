package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/** The type Activity western sahara binding. */
public final class ActivityWesternSaharaBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field, so it is always the view that bind cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The West saharal list. */
  @NonNull public final RecyclerView WestSaharalList;

  /** The App bar. */
  @NonNull public final SecondAppbarBinding appBar;

  /** The Shimmer view container. */
  @NonNull public final ShimmerFrameLayout shimmerViewContainer;

  /** The Video thumbnail. */
  @NonNull public final RoundedImageView videoThumbnail;

  /** The View 3. */
  @NonNull public final View view3;

  /**
   * Private, so instances come only from bind, which checks each argument for null before this
   * runs.
   */
  private ActivityWesternSaharaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView WestSaharalList,
      @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.WestSaharalList = WestSaharalList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity western sahara binding.
   *
   * @param inflater the inflater
   * @return the activity western sahara binding
   */
  @NonNull
  public static ActivityWesternSaharaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root-level layout_ attributes are not turned into
    // layout params at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity western sahara binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity western sahara binding
   */
  @NonNull
  public static ActivityWesternSaharaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the binding can call addView itself. That call needs a
    // non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_western_sahara, parent, false);
    if (attachToParent) {
      // The view is attached before bind. A missing child view therefore throws after the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity western sahara binding.
   *
   * @param rootView the root view
   * @return the activity western sahara binding
   */
  @NonNull
  public static ActivityWesternSaharaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId:
    {
      id = R.id.WestSaharalList;
      // A null result is the only case treated as missing. A mismatched view type throws
      // ClassCastException on this cast.
      RecyclerView WestSaharalList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (WestSaharalList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binds the app bar only after its view is known to be non-null.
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

      // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
      return new ActivityWesternSaharaBinding(
          (ConstraintLayout) rootView,
          WestSaharalList,
          binding_appBar,
          shimmerViewContainer,
          videoThumbnail,
          view3);
    }
    // getResourceName yields a "package:id/name" string, e.g. ending in "id/WestSaharalList" when
    // that list is the first view absent. It throws Resources.NotFoundException for an ID the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
