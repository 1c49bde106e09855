/*
 * Binds the activity_morocco layout, giving typed access to its list, app bar, shimmer container,
 * thumbnail and view3. inflate creates the view tree and passes its root to bind. bind can also be
 * called alone on a matching view that was inflated elsewhere. Lookups run in a fixed order and
 * stop at the first absent id, which is reported in a NullPointerException. Only a complete set of
 * views ever reaches the private constructor, so the public fields are never null once an instance
 * exists.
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

public final class ActivityMoroccoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView MarocList;

  /**
   * Holds a nested SecondAppbarBinding built from the child found under app_bar, so the app bar's
   * own views are reached through it.
   */
  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityMoroccoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView MarocList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.MarocList = MarocList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  /**
   * Exposes the root as a plain View by delegating to getRoot_2, which returns the same object
   * typed as ConstraintLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityMoroccoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoroccoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root take layout parameters from
    // the parent without being added to it yet.
    View root = inflater.inflate(R.layout.activity_morocco, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoroccoBinding bind(@NonNull View rootView) {
    int id;
    // Every null result below breaks to the code after this block, and id still names the view
    // that was not found.
    missingId: {
      id = R.id.MarocList;
      RecyclerView MarocList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (MarocList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // SecondAppbarBinding.bind runs only after the app bar view is known to be non-null.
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

      return new ActivityMoroccoBinding((ConstraintLayout) rootView, MarocList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // The numeric id is resolved to its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
