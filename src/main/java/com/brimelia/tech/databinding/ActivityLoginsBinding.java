/*
 * Wraps the view tree of R.layout.activity_logins, whose root is a ScrollView, in an object
 * exposing an app bar binding, a button, two text input layouts, a checkbox and three text views
 * as final fields. Both inflate overloads hand the inflated root to bind. bind checks the eight
 * children in the same order the fields are declared and calls the private constructor only when
 * all of them are present.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimelia.tech.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ActivityLoginsBinding {
  /**
   * Same object that bind received; getRoot returns it typed as View and getRootView typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView forgetPassword;

  /**
   * Holds the Material TextInputLayout wrapper, not the inner text field, so the entered text is
   * read through it, for example via getEditText.
   */
  @NonNull
  public final TextInputLayout inputLogEmail;

  @NonNull
  public final TextInputLayout inputLogPassword;

  @NonNull
  public final CheckBox mCheck;

  @NonNull
  public final TextView needAccount;

  @NonNull
  public final TextView textLogView;

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached until the caller sets it as content
    // or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand below means bind always gets the layout root,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_logins, parent, false);
    // The parent is annotated nullable, but it must be non-null whenever attachToParent is true,
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Private constructor: instances come only from bind, after every lookup succeeded.
   */
  private ActivityLoginsBinding(@NonNull ScrollView rootView,
      @NonNull SecondAppbarBinding appBar, @NonNull Button btnLogin,
      @NonNull TextView forgetPassword, @NonNull TextInputLayout inputLogEmail,
      @NonNull TextInputLayout inputLogPassword, @NonNull CheckBox mCheck,
      @NonNull TextView needAccount, @NonNull TextView textLogView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.forgetPassword = forgetPassword;
    this.inputLogEmail = inputLogEmail;
    this.inputLogPassword = inputLogPassword;
    this.mCheck = mCheck;
    this.needAccount = needAccount;
    this.textLogView = textLogView;
  }

  @NonNull
  public static ActivityLoginsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the app bar is found, so it runs even if a later
      // view such as btnLogin turns out to be missing.
      SecondAppbarBinding binding_appBar = SecondAppbarBinding.bind(appBar);

      id = R.id.btnLogin;
      // If both btnLogin and mCheck are absent, the search stops here and only btnLogin is named
      // in the exception.
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.inputLogEmail;
      TextInputLayout inputLogEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLogEmail == null) {
        break missingId;
      }

      id = R.id.inputLogPassword;
      TextInputLayout inputLogPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLogPassword == null) {
        break missingId;
      }

      id = R.id.mCheck;
      CheckBox mCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mCheck == null) {
        break missingId;
      }

      id = R.id.needAccount;
      TextView needAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needAccount == null) {
        break missingId;
      }

      id = R.id.textLogView;
      TextView textLogView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLogView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a ScrollView fails here with
      // ClassCastException.
      return new ActivityLoginsBinding((ScrollView) rootView, binding_appBar, btnLogin,
          forgetPassword, inputLogEmail, inputLogPassword, mCheck, needAccount, textLogView);
    }
    // For example, a missing mCheck yields a name such as com.brimelia.tech:id/mCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
