/*
 * Binds the Rwanda layout into typed references to its five required children beneath a
 * ConstraintLayout root. It follows the same lookup pattern as the religion binding, except that
 * app_bar is wrapped with SecondAppbarBinding. inflate and bind share one checking path that stops
 * at the first absent id and throws a NullPointerException naming it.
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

public final class ActivityRwandaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RwandaList;

  /**
   * Built from the app_bar view by SecondAppbarBinding.bind; the raw view is not kept.
   */
  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityRwandaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RwandaList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.RwandaList = RwandaList;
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
  public static ActivityRwandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; nothing attaches it here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRwandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rwanda, parent, false);
    // Attaching is done here rather than by the inflater, so the value passed to bind is always
    // the inflated root; parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRwandaBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: RwandaList, app_bar, shimmer_view_container, videoThumbnail, view3; the
    // first null breaks out with id still set to it.
    missingId: {
      id = R.id.RwandaList;
      RecyclerView RwandaList = ViewBindings.findChildViewById(rootView, id);
      if (RwandaList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      SecondAppbarBinding appBar = SecondAppbarBinding.bind(app_bar);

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

      return new ActivityRwandaBinding((ConstraintLayout) rootView, RwandaList, appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
