/*
 * Links the activity_africa layout to typed references for seven required child views, one of
 * which, the app bar, is wrapped in its own MainAppbarBinding. inflate builds the view tree and
 * passes its root to bind. bind looks up each id in turn and either returns a binding that holds
 * all of them or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout root, which can be set as an activity's content.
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
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAfricaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RdcList;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigView;

  @NonNull
  public final ImageSlider imageSlide;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private ActivityAfricaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RdcList,
      @NonNull MainAppbarBinding appBar, @NonNull BottomNavigationView bottomNavigView,
      @NonNull ImageSlider imageSlide, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.RdcList = RdcList;
    this.appBar = appBar;
    this.bottomNavigView = bottomNavigView;
    this.imageSlide = imageSlide;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfricaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfricaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand, so root is the layout's own view
    // and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_africa, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfricaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports; the return inside the block is the only way to
    // succeed.
    missingId: {
      id = R.id.RdcList;
      // Searches the views below rootView, not rootView itself; the cast assumes the layout
      // declares this id on a RecyclerView.
      RecyclerView RdcList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (RdcList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as app_bar is found, before the rest of the lookups
      // run.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.bottomNavigView;
      BottomNavigationView bottomNavigView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigView == null) {
        break missingId;
      }

      id = R.id.imageSlide;
      ImageSlider imageSlide = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAfricaBinding((ConstraintLayout) rootView, RdcList, binding_appBar,
          bottomNavigView, imageSlide, shimmerViewContainer, videoThumbnail, view3);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.brimelia.tech:id/view3 when view3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, with its name in the message, instead of failing
    // later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
