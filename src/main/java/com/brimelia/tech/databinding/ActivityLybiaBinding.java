/*
 * Wraps the view tree of R.layout.activity_lybia in an object whose final fields hold its
 * ConstraintLayout root, the LybiaList RecyclerView, an app bar binding and three further views.
 * Each inflate overload funnels into bind, which looks the children up one by one. The private
 * constructor is reached only after all of them are found, so no field of an instance is ever
 * null.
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

@SuppressWarnings("ALL")
public final class ActivityLybiaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView LybiaList;

  /**
   * A nested SecondAppbarBinding, built by bind from the included app bar view, rather than the
   * raw view.
   */
  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  @NonNull
  public static ActivityLybiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is left unattached and receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ActivityLybiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate: the root, not the parent, must reach bind below.
    View root = inflater.inflate(R.layout.activity_lybia, parent, false);
    // Attaching is done by hand, which requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Only bind calls this, so every field is assigned from a successful lookup.
   */
  private ActivityLybiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView LybiaList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.LybiaList = LybiaList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityLybiaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.LybiaList;
      // A view found under this id but of another class throws ClassCastException here rather than
      // the missing-view error.
      RecyclerView LybiaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (LybiaList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built right after the app bar is found, before the shimmer container, thumbnail and view3
      // are checked.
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

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new ActivityLybiaBinding((ConstraintLayout) rootView, LybiaList, binding_appBar,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // For example, a missing LybiaList yields a name such as com.brimelia.tech:id/LybiaList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
