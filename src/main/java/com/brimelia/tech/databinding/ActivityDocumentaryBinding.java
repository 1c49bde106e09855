/*
 * Collects the required views of activity_documentary into one typed object: a RecyclerView, a
 * shimmer container, a rounded thumbnail, a plain view and the included app bar wrapped as a
 * MainAppbarBinding. inflate builds the tree and passes it to bind, and bind resolves each child
 * by id before calling the private constructor. A missing id aborts binding with a
 * NullPointerException that names it, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDocumentaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView DocumentaryList;

  /**
   * Holds a binding built from the app_bar view, not the view itself, so the bar's contents are
   * reached through this object's own fields.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityDocumentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView DocumentaryList, @NonNull MainAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.DocumentaryList = DocumentaryList;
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
  public static ActivityDocumentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root's layout_ attributes
    // from the layout are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself; returning parent instead would make
    // bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_documentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // Lookups run as list, app bar, shimmer container, thumbnail, then view3; when several are
    // absent, the earliest in this order names the error.
    missingId: {
      id = R.id.DocumentaryList;
      RecyclerView DocumentaryList = ViewBindings.findChildViewById(rootView, id);
      if (DocumentaryList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Relies on activity_documentary having a ConstraintLayout at its top; calling bind on a
      // view of any other type fails here with ClassCastException.
      return new ActivityDocumentaryBinding((ConstraintLayout) rootView, DocumentaryList,
          binding_appBar, shimmerViewContainer, videoThumbnail, view3);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
