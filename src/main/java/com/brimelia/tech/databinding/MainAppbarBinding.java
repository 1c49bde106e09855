/*
 * Wraps the main_appbar layout, whose root is itself the Toolbar, so bind only checks for null and
 * casts, with no child lookups.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.brimelia.tech.R;

public final class MainAppbarBinding {
  private final Toolbar rootView;

  public final Toolbar appBar;

  private MainAppbarBinding(Toolbar rootView, Toolbar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  public Toolbar getRoot() {
    return rootView;
  }

  public static MainAppbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainAppbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on a null view and ClassCastException if the view is not a
   * Toolbar; rootView and appBar end up as the same object.
   */
  public static MainAppbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar appBar = (Toolbar) rootView;

    return new MainAppbarBinding((Toolbar) rootView, appBar);
  }
}
