/*
 * Turns the privacy layout into an object with one final field per required child, all filled by
 * bind after it checks each id in turn. inflate only produces the root view and hands it to bind,
 * and the app_bar child is also wrapped by MainAppbarBinding.bind. The root must be a
 * ConstraintLayout. Any absent id aborts with a NullPointerException carrying that id's resource
 * name.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button English;

  @NonNull
  public final Button Francais;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webActuality;

  /**
   * Private so that only bind can create an instance, after all six lookups have passed.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button English,
      @NonNull Button Francais, @NonNull MainAppbarBinding appBar, @NonNull TextView privacy,
      @NonNull View view, @NonNull WebView webActuality) {
    this.rootView = rootView;
    this.English = English;
    this.Francais = Francais;
    this.appBar = appBar;
    this.privacy = privacy;
    this.view = view;
    this.webActuality = webActuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false and is applied by hand below, so the value
    // returned here is the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that returned null; success returns from
    // inside, so the code after the block runs only after a break.
    missingId: {
      id = R.id.English;
      Button English = ViewBindings.findChildViewById(rootView, id);
      if (English == null) {
        break missingId;
      }

      id = R.id.Francais;
      Button Francais = ViewBindings.findChildViewById(rootView, id);
      if (Francais == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_actuality;
      WebView webActuality = ViewBindings.findChildViewById(rootView, id);
      if (webActuality == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((ConstraintLayout) rootView, English, Francais, appBar,
          privacy, view, webActuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
