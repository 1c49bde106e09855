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

/** The type Activity zimbabwe binding. */
public final class ActivityZimbabweBinding implements ViewBinding {
  /**
   * Exposed through getRoot; always the rootView passed to bind after its cast to
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The Burundi list. */
  @NonNull public final RecyclerView BurundiList;

  /** The App bar. */
  @NonNull public final SecondAppbarBinding appBar;

  /** The Shimmer view container. */
  @NonNull public final ShimmerFrameLayout shimmerViewContainer;

  /** The Video thumbnail. */
  @NonNull public final RoundedImageView videoThumbnail;

  /** The View 3. */
  @NonNull public final View view3;

  /**
   * Private; bind is the sole caller and passes only views that were found non-null.
   */
  private ActivityZimbabweBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView BurundiList,
      @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.BurundiList = BurundiList;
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
   * Inflate activity zimbabwe binding.
   *
   * @param inflater the inflater
   * @return the activity zimbabwe binding
   */
  @NonNull
  public static ActivityZimbabweBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's root-level layout_ attributes unapplied at inflate time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity zimbabwe binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity zimbabwe binding
   */
  @NonNull
  public static ActivityZimbabweBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent has to be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_zimbabwe, parent, false);
    if (attachToParent) {
      // Happens before bind, so a missing required view throws while the root is already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity zimbabwe binding.
   *
   * @param rootView the root view
   * @return the activity zimbabwe binding
   */
  @NonNull
  public static ActivityZimbabweBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId:
    {
      id = R.id.BurundiList;
      // A missing view is detected only as null. A wrong view type throws ClassCastException on
      // the cast.
      RecyclerView BurundiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (BurundiList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Reached only after appBar has passed its null check.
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityZimbabweBinding(
          (ConstraintLayout) rootView,
          BurundiList,
          binding_appBar,
          shimmerViewContainer,
          videoThumbnail,
          view3);
    }
    // Reports the first missing ID in check order. With BurundiList and videoThumbnail both
    // missing, the message names BurundiList. An unknown ID makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
