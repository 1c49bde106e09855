/*
 * Binds the track_selection_dialog layout: a LinearLayout root holding two Buttons, a TabLayout
 * and a ViewPager. inflate builds the tree and passes it to bind. bind looks up the four children
 * in order and returns a binding only when all are present; otherwise it throws, naming the first
 * absent id. Callers reach the children through the final public fields and the root through
 * getRoot.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brimelia.tech.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class TrackSelectionDialogBinding {
  private final LinearLayout rootView;

  public final Button trackSelectionDialogCancelButton;

  public final Button trackSelectionDialogOkButton;

  public final TabLayout trackSelectionDialogTabLayout;

  public final ViewPager trackSelectionDialogViewPager;

  private TrackSelectionDialogBinding(LinearLayout rootView,
      Button trackSelectionDialogCancelButton, Button trackSelectionDialogOkButton,
      TabLayout trackSelectionDialogTabLayout, ViewPager trackSelectionDialogViewPager) {
    this.rootView = rootView;
    this.trackSelectionDialogCancelButton = trackSelectionDialogCancelButton;
    this.trackSelectionDialogOkButton = trackSelectionDialogOkButton;
    this.trackSelectionDialogTabLayout = trackSelectionDialogTabLayout;
    this.trackSelectionDialogViewPager = trackSelectionDialogViewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TrackSelectionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it; with false it only supplies layout params and may be null.
   */
  public static TrackSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrackSelectionDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the tab layout is missing, both buttons are found first, id is left at
    // R.id.track_selection_dialog_tab_layout, and the view pager is never searched.
    missingId: {
      id = R.id.track_selection_dialog_cancel_button;
      // A view found under this id that is not a Button throws ClassCastException here instead of
      // reaching the missing-id path.
      Button trackSelectionDialogCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_ok_button;
      Button trackSelectionDialogOkButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogOkButton == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_tab_layout;
      TabLayout trackSelectionDialogTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogTabLayout == null) {
        break missingId;
      }

      id = R.id.track_selection_dialog_view_pager;
      ViewPager trackSelectionDialogViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionDialogViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; it is checked
      // only after all four children were found.
      return new TrackSelectionDialogBinding((LinearLayout) rootView,
          trackSelectionDialogCancelButton, trackSelectionDialogOkButton,
          trackSelectionDialogTabLayout, trackSelectionDialogViewPager);
    }
    // The numeric id is turned into its full resource name so the message says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
