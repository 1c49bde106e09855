/*
 * Binds the views of the activity_splash layout: two image views, two text views and a Lottie
 * animation view under a ConstraintLayout root. The inflate overloads create the layout and pass
 * the root to bind, and bind can also take a root inflated elsewhere. bind finds each child by id
 * in declaration order and stops at the first one that is missing. A binding is constructed only
 * when all five views are present.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brimelia.tech.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyrightLogo;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView splashText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyrightLogo, @NonNull TextView copyrightText,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull ImageView splashLogo,
      @NonNull TextView splashText) {
    this.rootView = rootView;
    this.copyrightLogo = copyrightLogo;
    this.copyrightText = copyrightText;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.splashLogo = splashLogo;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so that the explicit addView below controls attaching; the parent
    // only provides layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id holding its id, so the code after
    // the block can report it by name.
    missingId: {
      id = R.id.copyright_logo;
      // Each lookup is cast to the expected widget type; a child with the right id but another
      // class makes the cast throw ClassCastException.
      ImageView copyrightLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyrightLogo == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      TextView copyrightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, copyrightLogo, copyrightText,
          lottieAnimationView2, splashLogo, splashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
