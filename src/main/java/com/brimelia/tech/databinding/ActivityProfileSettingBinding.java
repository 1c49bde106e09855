/*
 * Binds the profile-setting layout, whose root is a ConstraintLayout, into an object that exposes
 * four required children as final fields. It wraps app_bar with SecondAppbarBinding instead of
 * MainAppbarBinding. Callers use inflate to create the view tree or bind to wrap an existing one.
 * Both paths check every id before construction.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding produced from the app_bar view, not the view itself.
   */
  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView changeProfiless;

  @NonNull
  public final CircleImageView coverProfile;

  private ActivityProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondAppbarBinding appBar, @NonNull Button btnUpdate,
      @NonNull ImageView changeProfiless, @NonNull CircleImageView coverProfile) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnUpdate = btnUpdate;
    this.changeProfiless = changeProfiless;
    this.coverProfile = coverProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params for the root, and makes sure
    // the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: app_bar, btnUpdate, changeProfiless, coverProfile; the first null
    // ends the block and leaves id pointing at it.
    missingId: {
      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      SecondAppbarBinding appBar = SecondAppbarBinding.bind(app_bar);

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.changeProfiless;
      ImageView changeProfiless = ViewBindings.findChildViewById(rootView, id);
      if (changeProfiless == null) {
        break missingId;
      }

      id = R.id.coverProfile;
      CircleImageView coverProfile = ViewBindings.findChildViewById(rootView, id);
      if (coverProfile == null) {
        break missingId;
      }

      return new ActivityProfileSettingBinding((ConstraintLayout) rootView, appBar, btnUpdate,
          changeProfiless, coverProfile);
    }
    // Reached only by a break; for example, a layout without changeProfiless throws with that id's
    // full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
