/*
 * Caches the views of the activity_togo layout in final fields so the screen can use them without
 * runtime lookups. inflate builds the tree and always delegates to bind. bind is also usable on a
 * root inflated elsewhere, and it verifies that five children exist before construction. It stops
 * with a NullPointerException at the first missing ID. The included app bar becomes a
 * SecondAppbarBinding, giving its own views typed access through appBar.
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

public final class ActivityTogoBinding implements ViewBinding {
  /**
   * The top view of the layout, which getRoot returns for the caller to display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView TogoList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityTogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView TogoList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.TogoList = TogoList;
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
  public static ActivityTogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's top view; attaching
    // afterwards gives the same result as attaching during inflation.
    View root = inflater.inflate(R.layout.activity_togo, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTogoBinding bind(@NonNull View rootView) {
    // Assigned before each search; after a break from missingId it names the child that was
    // absent.
    int id;
    missingId: {
      id = R.id.TogoList;
      // The list is the first child checked, so when several views are missing the message names
      // TogoList first.
      RecyclerView TogoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (TogoList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar's view is wrapped in its own binding before the shimmer container is
      // looked up.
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

      // Reached only if every lookup found a view; the root cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new ActivityTogoBinding((ConstraintLayout) rootView, TogoList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // The resolved resource name goes into the unchecked exception message so the missing view can
    // be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
