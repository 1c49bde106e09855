/*
 * Exposes the activity_contact layout as one object with typed fields for fifteen required
 * children. These are eleven text views, a rounded image, a WebView, a bottom navigation view and
 * an included app bar wrapped in its own binding. inflate builds the tree from the layout resource
 * and delegates to bind, and bind can also wrap a tree that already exists. bind resolves the
 * children one id at a time and keeps the current id in a shared local, so the failure path knows
 * which lookup failed. It calls the constructor only after the last lookup succeeds, and the
 * constructor just stores the references.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Final and built only through bind, so any instance refers to a complete set of found views whose
 * references never change.
 */
public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutEv;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final TextView berosat;

  @NonNull
  public final BottomNavigationView bottomNavigView;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final RoundedImageView evImage;

  @NonNull
  public final TextView evTitle;

  @NonNull
  public final TextView facebookEv;

  @NonNull
  public final TextView gmailEv;

  @NonNull
  public final TextView instagramEv;

  @NonNull
  public final TextView telegram;

  /**
   * Found under the id web_actuality. Field names follow the ids in camel case, in the same way
   * that app_bar becomes appBar.
   */
  @NonNull
  public final WebView webActuality;

  @NonNull
  public final TextView webEv;

  @NonNull
  public final TextView whatsappEv;

  @NonNull
  public final TextView youtubeEv;

  private ActivityContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutEv,
      @NonNull MainAppbarBinding appBar, @NonNull TextView berosat,
      @NonNull BottomNavigationView bottomNavigView, @NonNull TextView contactTitle,
      @NonNull RoundedImageView evImage, @NonNull TextView evTitle, @NonNull TextView facebookEv,
      @NonNull TextView gmailEv, @NonNull TextView instagramEv, @NonNull TextView telegram,
      @NonNull WebView webActuality, @NonNull TextView webEv, @NonNull TextView whatsappEv,
      @NonNull TextView youtubeEv) {
    this.rootView = rootView;
    this.aboutEv = aboutEv;
    this.appBar = appBar;
    this.berosat = berosat;
    this.bottomNavigView = bottomNavigView;
    this.contactTitle = contactTitle;
    this.evImage = evImage;
    this.evTitle = evTitle;
    this.facebookEv = facebookEv;
    this.gmailEv = gmailEv;
    this.instagramEv = instagramEv;
    this.telegram = telegram;
    this.webActuality = webActuality;
    this.webEv = webEv;
    this.whatsappEv = whatsappEv;
    this.youtubeEv = youtubeEv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent. The single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.aboutEv;
      // findChildViewById returns its result with the variable's static type, so a view of another
      // class under a matching id fails with a cast error at this assignment, not at the null
      // check.
      TextView aboutEv = ViewBindings.findChildViewById(rootView, id);
      if (aboutEv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped before the later lookups, so a missing child further on discards
      // this nested binding as well.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.berosat;
      TextView berosat = ViewBindings.findChildViewById(rootView, id);
      if (berosat == null) {
        break missingId;
      }

      id = R.id.bottomNavigView;
      BottomNavigationView bottomNavigView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigView == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.evImage;
      RoundedImageView evImage = ViewBindings.findChildViewById(rootView, id);
      if (evImage == null) {
        break missingId;
      }

      id = R.id.evTitle;
      TextView evTitle = ViewBindings.findChildViewById(rootView, id);
      if (evTitle == null) {
        break missingId;
      }

      id = R.id.facebookEv;
      TextView facebookEv = ViewBindings.findChildViewById(rootView, id);
      if (facebookEv == null) {
        break missingId;
      }

      id = R.id.gmailEv;
      TextView gmailEv = ViewBindings.findChildViewById(rootView, id);
      if (gmailEv == null) {
        break missingId;
      }

      id = R.id.instagramEv;
      TextView instagramEv = ViewBindings.findChildViewById(rootView, id);
      if (instagramEv == null) {
        break missingId;
      }

      id = R.id.telegram;
      TextView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.web_actuality;
      WebView webActuality = ViewBindings.findChildViewById(rootView, id);
      if (webActuality == null) {
        break missingId;
      }

      id = R.id.webEv;
      TextView webEv = ViewBindings.findChildViewById(rootView, id);
      if (webEv == null) {
        break missingId;
      }

      id = R.id.whatsappEv;
      TextView whatsappEv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappEv == null) {
        break missingId;
      }

      id = R.id.youtubeEv;
      TextView youtubeEv = ViewBindings.findChildViewById(rootView, id);
      if (youtubeEv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many of them share the TextView
      // type, so a swapped pair would still compile and bind the wrong views.
      return new ActivityContactBinding((ConstraintLayout) rootView, aboutEv, binding_appBar,
          berosat, bottomNavigView, contactTitle, evImage, evTitle, facebookEv, gmailEv,
          instagramEv, telegram, webActuality, webEv, whatsappEv, youtubeEv);
    }
    // When several children are absent, only the first in lookup order is reported. For example,
    // with both gmailEv and telegram absent the message names gmailEv, because the break happens
    // before telegram is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
