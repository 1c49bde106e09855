/*
 * Binds the registration layout, whose root is a ScrollView rather than a ConstraintLayout, so
 * getRoot and the constructor use that type. inflate creates the tree and passes its root to bind.
 * bind looks up nine required ids in order and wraps app_bar with SecondAppbarBinding. It throws a
 * NullPointerException with the resource name of the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox Check;

  @NonNull
  public final TextView alreadyAccount;

  @NonNull
  public final SecondAppbarBinding appBar;

  @NonNull
  public final Button btnRegister;

  /**
   * The three TextInputLayout fields reference the input containers found by id, not an EditText
   * inside them.
   */
  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final CheckBox mChecks;

  @NonNull
  public final TextView regText;

  /**
   * Private; bind is the only caller and passes the arguments in the same order as its lookups.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull CheckBox Check,
      @NonNull TextView alreadyAccount, @NonNull SecondAppbarBinding appBar,
      @NonNull Button btnRegister, @NonNull TextInputLayout inputConfirmPassword,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputPassword,
      @NonNull CheckBox mChecks, @NonNull TextView regText) {
    this.rootView = rootView;
    this.Check = Check;
    this.alreadyAccount = alreadyAccount;
    this.appBar = appBar;
    this.btnRegister = btnRegister;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.mChecks = mChecks;
    this.regText = regText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent with attach false lets the parent's layout params apply to the root,
    // while the returned view stays the root itself.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // On success the block returns early; only a break reaches the code after it, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.Check;
      CheckBox Check = ViewBindings.findChildViewById(rootView, id);
      if (Check == null) {
        break missingId;
      }

      id = R.id.alreadyAccount;
      TextView alreadyAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAccount == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View app_bar = ViewBindings.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      SecondAppbarBinding appBar = SecondAppbarBinding.bind(app_bar);

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      TextInputLayout inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.mChecks;
      CheckBox mChecks = ViewBindings.findChildViewById(rootView, id);
      if (mChecks == null) {
        break missingId;
      }

      // The resource id reg_text fills the field regText, so a failure message would name
      // reg_text.
      id = R.id.reg_text;
      TextView regText = ViewBindings.findChildViewById(rootView, id);
      if (regText == null) {
        break missingId;
      }

      // Casts to ScrollView; a different top element makes this throw ClassCastException.
      return new ActivityRegisterBinding((ScrollView) rootView, Check, alreadyAccount, appBar,
          btnRegister, inputConfirmPassword, inputEmail, inputPassword, mChecks, regText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
