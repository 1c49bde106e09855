/*
 * Binds the views of the activity_tunisia layout to final typed fields. Either inflate overload
 * creates the views and hands the root to bind. bind checks five required children and builds the
 * instance through the private constructor. Its lookup order differs from the similar country
 * screens: the app bar and shimmer container are checked before tunisiaList. When several views
 * are missing, the error therefore names the app bar or shimmer first. The app bar is wrapped by
 * SecondAppbarBinding.bind.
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

public final class ActivityTunisiaBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts to this type, so the layout root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView tunisiaList;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityTunisiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView tunisiaList, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tunisiaList = tunisiaList;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTunisiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTunisiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root, not the parent,
    // regardless of attachToParent.
    View root = inflater.inflate(R.layout.activity_tunisia, parent, false);
    // A true attachToParent needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTunisiaBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labelled block so the exception can name it.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped first here because it is the first view this method checks.
      SecondAppbarBinding binding_appBar = SecondAppbarBinding.bind(appBar);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tunisiaList;
      // The list comes third in this order, so its absence is reported only if the app bar and
      // shimmer container were both found.
      RecyclerView tunisiaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tunisiaList == null) {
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

      // The argument order follows this constructor, whose list parameter comes after the shimmer
      // container.
      return new ActivityTunisiaBinding((ConstraintLayout) rootView, binding_appBar,
          shimmerViewContainer, tunisiaList, videoThumbnail, view3);
    }
    // The unchecked NullPointerException carries the missing view's resource name, not its numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
