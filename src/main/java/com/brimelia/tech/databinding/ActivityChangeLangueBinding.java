/*
 * Binds the activity_change_langue layout, a ScrollView root holding an included app bar and seven
 * buttons, to typed final fields so callers reach those views without casting. Control runs from
 * inflate, which builds the view tree, to bind, which looks up every required child by id and
 * hands them to the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. A missing child stops binding with a NullPointerException naming that
 * child's id, so a returned instance always has every field set.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimelia.tech.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot meets the
 * ViewBinding contract by returning the ScrollView.
 */
public final class ActivityChangeLangueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding built by MainAppbarBinding.bind from the view with id app_bar, not the
   * raw view itself.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final Button textArabe;

  @NonNull
  public final Button textEnglish;

  @NonNull
  public final Button textFrancais;

  @NonNull
  public final Button textHindi;

  @NonNull
  public final Button textLingala;

  @NonNull
  public final Button textPortugais;

  @NonNull
  public final Button textSwahili;

  private ActivityChangeLangueBinding(@NonNull ScrollView rootView, @NonNull MainAppbarBinding appBar,
      @NonNull Button textArabe, @NonNull Button textEnglish, @NonNull Button textFrancais,
      @NonNull Button textHindi, @NonNull Button textLingala, @NonNull Button textPortugais,
      @NonNull Button textSwahili) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.textArabe = textArabe;
    this.textEnglish = textEnglish;
    this.textFrancais = textFrancais;
    this.textHindi = textHindi;
    this.textLingala = textLingala;
    this.textPortugais = textPortugais;
    this.textSwahili = textSwahili;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLangueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLangueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies the root's layout params. Attaching is
    // done by hand afterwards, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_change_langue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLangueBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.textArabe;
      Button textArabe = ViewBindings.findChildViewById(rootView, id);
      if (textArabe == null) {
        break missingId;
      }

      id = R.id.textEnglish;
      Button textEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textEnglish == null) {
        break missingId;
      }

      id = R.id.textFrancais;
      Button textFrancais = ViewBindings.findChildViewById(rootView, id);
      if (textFrancais == null) {
        break missingId;
      }

      id = R.id.textHindi;
      Button textHindi = ViewBindings.findChildViewById(rootView, id);
      if (textHindi == null) {
        break missingId;
      }

      id = R.id.textLingala;
      Button textLingala = ViewBindings.findChildViewById(rootView, id);
      if (textLingala == null) {
        break missingId;
      }

      id = R.id.textPortugais;
      Button textPortugais = ViewBindings.findChildViewById(rootView, id);
      if (textPortugais == null) {
        break missingId;
      }

      id = R.id.textSwahili;
      Button textSwahili = ViewBindings.findChildViewById(rootView, id);
      if (textSwahili == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView; any other root type passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityChangeLangueBinding((ScrollView) rootView, binding_appBar, textArabe,
          textEnglish, textFrancais, textHindi, textLingala, textPortugais, textSwahili);
    }
    // Reached only through a break, so id holds the first absent child. For example, if textHindi
    // is absent after four buttons were found, getResourceName yields a name of the form
    // package:id/textHindi for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
