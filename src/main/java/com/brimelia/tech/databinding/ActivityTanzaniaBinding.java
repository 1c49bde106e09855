/*
 * Binds the activity_tanzania layout's views to final typed fields for the screen that shows it. A
 * caller uses inflate to create the views, or bind on an existing root. Either path checks five
 * required children in a fixed order, then builds the instance through the private constructor.
 * Because each field is final and checked before construction, every field is set to a view found
 * in the layout. The app bar entry is a nested SecondAppbarBinding built from the included view,
 * not the raw view.
 */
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

public final class ActivityTanzaniaBinding implements ViewBinding {
  /**
   * The layout root; bind obtains it by casting the given view, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView TanzaniaList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityTanzaniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView TanzaniaList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.TanzaniaList = TanzaniaList;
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

  @NonNull
  public static ActivityTanzaniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTanzaniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view below, makes root always the layout root
    // whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_tanzania, parent, false);
    // attachToParent true with a null parent is not allowed: parent.addView would throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTanzaniaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // after it.
    int id;
    missingId: {
      id = R.id.TanzaniaList;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID; the cast throws ClassCastException if the found view is not a RecyclerView.
      RecyclerView TanzaniaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (TanzaniaList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is wrapped right after it is found, before the remaining three
      // lookups.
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

      // Reached only when no lookup broke out; the arguments follow the constructor's parameter
      // order.
      return new ActivityTanzaniaBinding((ConstraintLayout) rootView, TanzaniaList,
          binding_appBar, shimmerViewContainer, videoThumbnail, view3);
    }
    // Runs only after a break: the missing ID is resolved to its resource name and reported in an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
