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

/** The type Activity zambia binding. */
public final class ActivityZambiaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the argument given to bind, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The App bar. */
  @NonNull public final SecondAppbarBinding appBar;

  /** The Shimmer view container. */
  @NonNull public final ShimmerFrameLayout shimmerViewContainer;

  /** The Video thumbnail. */
  @NonNull public final RoundedImageView videoThumbnail;

  /** The View 3. */
  @NonNull public final View view3;

  /** The Zambia list. */
  @NonNull public final RecyclerView zambiaList;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityZambiaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3,
      @NonNull RecyclerView zambiaList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
    this.zambiaList = zambiaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity zambia binding.
   *
   * @param inflater the inflater
   * @return the activity zambia binding
   */
  @NonNull
  public static ActivityZambiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root layout_ attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity zambia binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity zambia binding
   */
  @NonNull
  public static ActivityZambiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_zambia, parent, false);
    if (attachToParent) {
      // Attached before binding, so a failed bind leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity zambia binding.
   *
   * @param rootView the root view
   * @return the activity zambia binding
   */
  @NonNull
  public static ActivityZambiaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId:
    {
      id = R.id.app_bar;
      // In this layout app_bar is checked first and zambiaList last. The order decides which ID is
      // reported when several are missing.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called only once appBar is non-null.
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

      id = R.id.zambiaList;
      // A view of a type other than RecyclerView under this ID throws ClassCastException rather
      // than taking the missing-view path.
      RecyclerView zambiaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zambiaList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityZambiaBinding(
          (ConstraintLayout) rootView,
          binding_appBar,
          shimmerViewContainer,
          videoThumbnail,
          view3,
          zambiaList);
    }
    // Names only the first missing view. With app_bar and zambiaList both absent, the message
    // names app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
