/*
 * Provides typed fields for the views of the activity_kenya layout. inflate builds the tree and
 * calls bind, which looks up app_bar before the kenyaList RecyclerView, matching the constructor's
 * parameter order. It then finds the shimmer container, thumbnail and view3. bind returns an
 * instance only if all five are present; otherwise it throws, naming the first absent ID.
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

public final class ActivityKenyaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final RecyclerView kenyaList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityKenyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondAppbarBinding appBar, @NonNull RecyclerView kenyaList,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.kenyaList = kenyaList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKenyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only way the three-argument form
    // tolerates a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKenyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kenya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKenyaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar is checked first here, so when both the bar and kenyaList are missing, the
      // exception names app_bar.
      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      // The bar is bound before kenyaList is searched, so a failure inside
      // SecondAppbarBinding.bind surfaces even if kenyaList is also absent.
      SecondAppbarBinding appBar = SecondAppbarBinding.bind(app_bar);

      id = R.id.kenyaList;
      RecyclerView kenyaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (kenyaList == null) {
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

      // Arguments follow the constructor's order, with appBar before kenyaList; every one is
      // non-null by this point.
      return new ActivityKenyaBinding((ConstraintLayout) rootView, appBar, kenyaList,
          shimmerViewContainer, videoThumbnail, view3);
    }
    // id still holds the ID whose lookup failed, so the message names that view and not the last
    // one declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
