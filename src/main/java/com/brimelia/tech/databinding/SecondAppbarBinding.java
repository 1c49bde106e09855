/*
 * Wraps the second_appbar layout, whose root is itself the Toolbar, so bind only rejects null and
 * casts, with no child lookups.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.brimelia.tech.R;

public final class SecondAppbarBinding {
  private final Toolbar rootView;

  public final Toolbar appbarSecond;

  private SecondAppbarBinding(Toolbar rootView, Toolbar appbarSecond) {
    this.rootView = rootView;
    this.appbarSecond = appbarSecond;
  }

  public Toolbar getRoot() {
    return rootView;
  }

  public static SecondAppbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater gets parent only for layout
   * params, so the root is added just once.
   */
  public static SecondAppbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecondAppbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // appbarSecond and rootView are the same Toolbar; a non-Toolbar root throws ClassCastException
    // here.
    Toolbar appbarSecond = (Toolbar) rootView;

    return new SecondAppbarBinding((Toolbar) rootView, appbarSecond);
  }
}
