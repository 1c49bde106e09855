/*
 * Maps the activity_trace_gospel layout's views onto final typed fields for the screen that uses
 * it. Both inflate overloads create the tree and pass its root to bind. bind checks the list, app
 * bar, shimmer container, thumbnail and view3 in turn before constructing. This binding differs
 * from the country screens in its app bar, which it wraps with MainAppbarBinding instead of
 * SecondAppbarBinding. The included layout's views are therefore reached through that binding.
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

public final class ActivityTraceGospelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView TraceGospelList;

  /**
   * Holds the MainAppbarBinding built from the included app bar view; its type must match the
   * layout that the app_bar tag includes.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityTraceGospelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView TraceGospelList, @NonNull MainAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.TraceGospelList = TraceGospelList;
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
  public static ActivityTraceGospelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceGospelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when given,
    // only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_trace_gospel, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceGospelBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so a break leaves the ID of the missing view to
    // report.
    int id;
    missingId: {
      id = R.id.TraceGospelList;
      RecyclerView TraceGospelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (TraceGospelList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped with MainAppbarBinding as soon as it is found, before the remaining
      // lookups.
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

      // Only reached when no lookup came back null; casting the root throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityTraceGospelBinding((ConstraintLayout) rootView, TraceGospelList,
          binding_appBar, shimmerViewContainer, videoThumbnail, view3);
    }
    // getResourceName converts the ID into a resource name so the unchecked NullPointerException
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
