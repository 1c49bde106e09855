/*
 * Binds the activity_botswana layout to typed fields: a RecyclerView, a nested app bar binding, a
 * shimmer container, a rounded thumbnail and a plain view, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. Bind resolves every child by id before the private constructor
 * runs, so a returned instance never holds a null field.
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

public final class ActivityBotswanaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView BurundiList;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  private ActivityBotswanaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView BurundiList, @NonNull SecondAppbarBinding appBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RoundedImageView videoThumbnail,
      @NonNull View view3) {
    this.rootView = rootView;
    this.BurundiList = BurundiList;
    this.appBar = appBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBotswanaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build layout params for
    // the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotswanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so the call returns the layout's own root, which is what
    // bind needs. The parent only supplies layout params, and attaching with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_botswana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBotswanaBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one aborts binding.
    int id;
    missingId: {
      id = R.id.BurundiList;
      // id is reassigned before each lookup. When a check breaks out of the labelled block, it
      // still names the view that was not found.
      RecyclerView BurundiList = ViewBindings.findChildViewById(rootView, id);
      if (BurundiList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      SecondAppbarBinding binding_appBar = SecondAppbarBinding.bind(appBar);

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

      return new ActivityBotswanaBinding((ConstraintLayout) rootView, BurundiList,
          binding_appBar, shimmerViewContainer, videoThumbnail, view3);
    }
    // Example: with no shimmer container, id still equals R.id.shimmer_view_container, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
