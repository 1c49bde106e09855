/*
 * Wraps the activity_novelas layout in a typed holder for its root and five required children.
 * inflate builds the view tree and passes it to bind. bind looks up each child by ID under the
 * root, casts it to its widget type and hands everything to the private constructor, so every
 * binding comes from bind with all fields set once. A layout that lacks one of the IDs makes bind
 * throw NullPointerException naming the first missing one, instead of returning a partial binding.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityNovelasBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView NovelasList;

  public final MainAppbarBinding appBar;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final RoundedImageView videoThumbnail;

  public final View view3;

  public static ActivityNovelasBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootLayout();
  }

  public static ActivityNovelasBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout parameters from
    // parent without adding the view. The view is added by hand below, so a true flag needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_novelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  private ActivityNovelasBinding(ConstraintLayout rootView, RecyclerView NovelasList,
      MainAppbarBinding appBar, ShimmerFrameLayout shimmerViewContainer,
      RoundedImageView videoThumbnail, View view3) {
    this.rootView = rootView;
    this.NovelasList = NovelasList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  public static ActivityNovelasBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup so that, when a break leaves this labeled block, it still
    // holds the ID that was not found. The code after the block turns that ID into the exception
    // message.
    missingId: {
      id = R.id.NovelasList;
      RecyclerView NovelasList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (NovelasList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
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

      // The root is cast only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID exception.
      return new ActivityNovelasBinding((ConstraintLayout) rootView, NovelasList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
