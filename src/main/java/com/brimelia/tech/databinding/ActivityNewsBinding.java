/*
 * Gives typed access to the activity_news layout: NewsList, an app bar wrapped in
 * MainAppbarBinding, a shimmer container, a rounded thumbnail and view3. inflate builds the tree
 * from the layout and passes its root to bind, and bind can be called alone on a root of the same
 * layout. Lookups happen in a fixed order, and the first missing id ends bind with a
 * NullPointerException naming it. Instances are created only inside bind after all views are
 * found, and every field is final.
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

public final class ActivityNewsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView NewsList;

  /**
   * Uses MainAppbarBinding for the app bar, so its nested fields follow that layout rather than
   * SecondAppbarBinding.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView NewsList,
      @NonNull MainAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.NewsList = NewsList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's top view, whether or not
    // it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // When true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check below breaks to the throw after this block, and id still holds the last
    // id assigned, which is the one that failed.
    missingId: {
      id = R.id.NewsList;
      RecyclerView NewsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (NewsList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built before the shimmer, thumbnail and view3 lookups, so any failure inside
      // MainAppbarBinding.bind comes first.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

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

      // Casts the root to ConstraintLayout, which fails with ClassCastException for any other root
      // type.
      return new ActivityNewsBinding((ConstraintLayout) rootView, NewsList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
