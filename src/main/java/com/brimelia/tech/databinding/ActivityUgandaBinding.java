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

/** The type Activity uganda binding. */
public final class ActivityUgandaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers always get the same ConstraintLayout
   * that bind cast and stored.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The Uganda list. */
  @NonNull public final RecyclerView UgandaList;

  /** The App bar. */
  @NonNull public final SecondAppbarBinding appBar;

  /** The Shimmer view container. */
  @NonNull public final ShimmerFrameLayout shimmerViewContainer;

  /** The Video thumbnail. */
  @NonNull public final RoundedImageView videoThumbnail;

  /** The View 3. */
  @NonNull public final View view3;

  /**
   * Private, so bind is the only way to build an instance, and every argument here has already
   * passed a null check there.
   */
  private ActivityUgandaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView UgandaList,
      @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.UgandaList = UgandaList;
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
   * Inflate activity uganda binding.
   *
   * @param inflater the inflater
   * @return the activity uganda binding
   */
  @NonNull
  public static ActivityUgandaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root-level layout_ attributes produce no layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity uganda binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity uganda binding
   */
  @NonNull
  public static ActivityUgandaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_uganda, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a required view that is missing still leaves the
      // root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity uganda binding.
   *
   * @param rootView the root view
   * @return the activity uganda binding
   */
  @NonNull
  public static ActivityUgandaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId:
    {
      id = R.id.UgandaList;
      // Only a null result counts as missing. A view of another class under this ID fails the cast
      // with ClassCastException instead.
      RecyclerView UgandaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (UgandaList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, so SecondAppbarBinding.bind never receives null here.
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

      return new ActivityUgandaBinding(
          (ConstraintLayout) rootView,
          UgandaList,
          binding_appBar,
          shimmerViewContainer,
          videoThumbnail,
          view3);
    }
    // Only the first missing ID is reported. If UgandaList and view3 are both absent, the message
    // names UgandaList, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
