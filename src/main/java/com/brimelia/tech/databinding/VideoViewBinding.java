/*
 * Binds the video_view layout, a ConstraintLayout holding a CardView, the ImageView tvlogo, a
 * RoundedImageView thumbnail and a TextView title. inflate creates the tree and bind collects the
 * four children. bind fails with the resource name of the first child it cannot find.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brimelia.tech.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class VideoViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardTitle;

  public final ImageView tvlogo;

  public final RoundedImageView videoThumbnail;

  public final TextView videoTitle;

  private VideoViewBinding(ConstraintLayout rootView, CardView cardTitle, ImageView tvlogo,
      RoundedImageView videoThumbnail, TextView videoTitle) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.tvlogo = tvlogo;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it.
   */
  public static VideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if card_title and tvlogo are found but videoThumbnail is not, id holds
    // R.id.videoThumbnail and videoTitle is never searched.
    missingId: {
      id = R.id.card_title;
      CardView cardTitle = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.tvlogo;
      ImageView tvlogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvlogo == null) {
        break missingId;
      }

      // VideosViewBinding uses the same thumbnail and title ids; each lookup searches only under
      // the given root, so each binding finds the views of its own tree.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new VideoViewBinding((ConstraintLayout) rootView, cardTitle, tvlogo, videoThumbnail,
          videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
