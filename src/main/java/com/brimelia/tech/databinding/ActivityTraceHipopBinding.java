/*
 * Provides typed access to the views of the activity_trace_hipop layout. inflate builds the tree
 * from the layout and always returns through bind. bind finds the MusicList recycler, the included
 * app bar, the shimmer container, the thumbnail and view3, in that order. It throws on the first
 * ID that is absent. As in the gospel screen, the app bar is wrapped by MainAppbarBinding, and the
 * list field takes its name from the layout ID MusicList.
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

public final class ActivityTraceHipopBinding implements ViewBinding {
  /**
   * Exposed through getRoot; obtained in bind by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView MusicList;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityTraceHipopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView MusicList, @NonNull MainAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.MusicList = MusicList;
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
  public static ActivityTraceHipopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceHipopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching only below keeps root as the layout's top view,
    // which bind needs for its child searches and cast.
    View root = inflater.inflate(R.layout.activity_trace_hipop, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceHipopBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break out of missingId, it still identifies the
    // unmatched view.
    int id;
    missingId: {
      id = R.id.MusicList;
      // Returns null when no view under rootView carries R.id.MusicList; a view of another class
      // with that ID throws ClassCastException.
      RecyclerView MusicList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (MusicList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar becomes a MainAppbarBinding before the later lookups run.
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

      // Reached only after all five lookups succeed; view3 needs no cast and stays a plain View.
      return new ActivityTraceHipopBinding((ConstraintLayout) rootView, MusicList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // The failed ID is resolved to its resource name for the unchecked NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
