/*
 * Binds the videos_view layout, which needs only a RoundedImageView thumbnail and a TextView title
 * under a ConstraintLayout root. The lookup is the same as in VideoViewBinding, minus the card and
 * tvlogo views.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brimelia.tech.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class VideosViewBinding {
  private final ConstraintLayout rootView;

  public final RoundedImageView videoThumbnail;

  public final TextView videoTitle;

  private VideosViewBinding(ConstraintLayout rootView, RoundedImageView videoThumbnail,
      TextView videoTitle) {
    this.rootView = rootView;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideosViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; with false it only shapes layout params.
   */
  public static VideosViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideosViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If videoThumbnail is missing, id stays R.id.videoThumbnail and videoTitle is never searched;
    // if only videoTitle is missing, the message names videoTitle.
    missingId: {
      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when both
      // children were found.
      return new VideosViewBinding((ConstraintLayout) rootView, videoThumbnail, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
