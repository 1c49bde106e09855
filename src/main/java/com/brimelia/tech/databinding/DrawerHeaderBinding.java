/*
 * Holds typed references to the views of the drawer_header layout, so callers look each one up
 * once instead of on every use. Both inflate overloads build the view tree and pass it to bind.
 * bind searches the tree for each required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, and it is
 * stored both as rootView and as drawerLayout. All fields are final, so a binding always points at
 * the views of the tree it was built from.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brimelia.tech.R;

import androidx.viewbinding.ViewBindings;

public final class DrawerHeaderBinding {
  /**
   * Top of the inflated tree, returned by getRoot and the same object as drawerLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView air2;

  public final ImageView air21;

  public final ImageView ballon12;

  public final ImageView ballon17;

  public final ImageView caf11;

  public final ImageView caf16;

  public final ImageView dcmp14;

  public final ImageView dcmp19;

  /**
   * Same object as rootView, exposed under a public name; bind never searches for it among the
   * children.
   */
  public final ConstraintLayout drawerLayout;

  public final ImageView epfkin25;

  public final ImageView epfkin6;

  public final ImageView fecof27;

  public final ImageView fecof8;

  public final ImageView fecofa9;

  public final ImageView felix1;

  public final ImageView felix20;

  public final ImageView kin23;

  public final ImageView kin4;

  public final ImageView lina24;

  public final ImageView lina5;

  public final ImageView linaf22;

  public final ImageView linaf3;

  public final ImageView linafoot10;

  public final ImageView linafoot15;

  public final ImageView pub1;

  public final ImageView pub2;

  public final ImageView pub3;

  public final ImageView pub4;

  public final ImageView snel13;

  public final ImageView snel18;

  /**
   * The one looked-up child that is not an ImageView; bind finds it under the id view_flipper,
   * whose spelling differs from this field's name.
   */
  public final ViewFlipper viewFlipper;

  public final ImageView vodalina26;

  public final ImageView vodalina7;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked to be
   * non-null.
   */
  private DrawerHeaderBinding(ConstraintLayout rootView, ImageView air2, ImageView air21,
      ImageView ballon12, ImageView ballon17, ImageView caf11, ImageView caf16, ImageView dcmp14,
      ImageView dcmp19, ConstraintLayout drawerLayout, ImageView epfkin25, ImageView epfkin6,
      ImageView fecof27, ImageView fecof8, ImageView fecofa9, ImageView felix1, ImageView felix20,
      ImageView kin23, ImageView kin4, ImageView lina24, ImageView lina5, ImageView linaf22,
      ImageView linaf3, ImageView linafoot10, ImageView linafoot15, ImageView pub1, ImageView pub2,
      ImageView pub3, ImageView pub4, ImageView snel13, ImageView snel18, ViewFlipper viewFlipper,
      ImageView vodalina26, ImageView vodalina7) {
    this.rootView = rootView;
    this.air2 = air2;
    this.air21 = air21;
    this.ballon12 = ballon12;
    this.ballon17 = ballon17;
    this.caf11 = caf11;
    this.caf16 = caf16;
    this.dcmp14 = dcmp14;
    this.dcmp19 = dcmp19;
    this.drawerLayout = drawerLayout;
    this.epfkin25 = epfkin25;
    this.epfkin6 = epfkin6;
    this.fecof27 = fecof27;
    this.fecof8 = fecof8;
    this.fecofa9 = fecofa9;
    this.felix1 = felix1;
    this.felix20 = felix20;
    this.kin23 = kin23;
    this.kin4 = kin4;
    this.lina24 = lina24;
    this.lina5 = lina5;
    this.linaf22 = linaf22;
    this.linaf3 = linaf3;
    this.linafoot10 = linafoot10;
    this.linafoot15 = linafoot15;
    this.pub1 = pub1;
    this.pub2 = pub2;
    this.pub3 = pub3;
    this.pub4 = pub4;
    this.snel13 = snel13;
    this.snel18 = snel18;
    this.viewFlipper = viewFlipper;
    this.vodalina26 = vodalina26;
    this.vodalina7 = vodalina7;
  }

  /**
   * Gives callers the top view to place in their own hierarchy when inflate did not attach it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays unattached
   * until the caller adds getRoot() somewhere.
   */
  public static DrawerHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it; with false, parent may be null.
   */
  public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching, so the addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing, so a layout edit that drops or renames an id
    // fails here rather than at first use of the field.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or a cast in this method throws
   * ClassCastException; a child found under a required id but of another view type also throws at
   * its own cast.
   */
  public static DrawerHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the id that failed.
    // Example: if only pub3 is absent, every check before it passes, id is R.id.pub3, and the
    // throw below names pub3 while the later views are never searched.
    missingId: {
      id = R.id.air2;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant carries the id.
      ImageView air2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (air2 == null) {
        break missingId;
      }

      id = R.id.air21;
      ImageView air21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (air21 == null) {
        break missingId;
      }

      id = R.id.ballon12;
      ImageView ballon12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ballon12 == null) {
        break missingId;
      }

      id = R.id.ballon17;
      ImageView ballon17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ballon17 == null) {
        break missingId;
      }

      id = R.id.caf11;
      ImageView caf11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caf11 == null) {
        break missingId;
      }

      id = R.id.caf16;
      ImageView caf16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caf16 == null) {
        break missingId;
      }

      id = R.id.dcmp14;
      ImageView dcmp14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dcmp14 == null) {
        break missingId;
      }

      id = R.id.dcmp19;
      ImageView dcmp19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dcmp19 == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast instead of searched for; it cannot be
      // missing, so no id is set or checked here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.epfkin25;
      ImageView epfkin25 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (epfkin25 == null) {
        break missingId;
      }

      id = R.id.epfkin6;
      ImageView epfkin6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (epfkin6 == null) {
        break missingId;
      }

      id = R.id.fecof27;
      ImageView fecof27 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fecof27 == null) {
        break missingId;
      }

      id = R.id.fecof8;
      ImageView fecof8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fecof8 == null) {
        break missingId;
      }

      id = R.id.fecofa9;
      ImageView fecofa9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fecofa9 == null) {
        break missingId;
      }

      id = R.id.felix1;
      ImageView felix1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (felix1 == null) {
        break missingId;
      }

      id = R.id.felix20;
      ImageView felix20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (felix20 == null) {
        break missingId;
      }

      id = R.id.kin23;
      ImageView kin23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kin23 == null) {
        break missingId;
      }

      id = R.id.kin4;
      ImageView kin4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kin4 == null) {
        break missingId;
      }

      id = R.id.lina24;
      ImageView lina24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lina24 == null) {
        break missingId;
      }

      id = R.id.lina5;
      ImageView lina5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lina5 == null) {
        break missingId;
      }

      id = R.id.linaf22;
      ImageView linaf22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linaf22 == null) {
        break missingId;
      }

      id = R.id.linaf3;
      ImageView linaf3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linaf3 == null) {
        break missingId;
      }

      id = R.id.linafoot10;
      ImageView linafoot10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linafoot10 == null) {
        break missingId;
      }

      id = R.id.linafoot15;
      ImageView linafoot15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linafoot15 == null) {
        break missingId;
      }

      id = R.id.pub1;
      ImageView pub1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pub1 == null) {
        break missingId;
      }

      id = R.id.pub2;
      ImageView pub2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pub2 == null) {
        break missingId;
      }

      id = R.id.pub3;
      ImageView pub3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pub3 == null) {
        break missingId;
      }

      id = R.id.pub4;
      ImageView pub4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pub4 == null) {
        break missingId;
      }

      id = R.id.snel13;
      ImageView snel13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (snel13 == null) {
        break missingId;
      }

      id = R.id.snel18;
      ImageView snel18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (snel18 == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vodalina26;
      ImageView vodalina26 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vodalina26 == null) {
        break missingId;
      }

      id = R.id.vodalina7;
      ImageView vodalina7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vodalina7 == null) {
        break missingId;
      }

      // Reached only when all 32 child lookups found a view; rootView enters the binding twice,
      // once as the root and once as drawerLayout.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, air2, air21, ballon12, ballon17,
          caf11, caf16, dcmp14, dcmp19, drawerLayout, epfkin25, epfkin6, fecof27, fecof8, fecofa9,
          felix1, felix20, kin23, kin4, lina24, lina5, linaf22, linaf3, linafoot10, linafoot15,
          pub1, pub2, pub3, pub4, snel13, snel18, viewFlipper, vodalina26, vodalina7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException even though nothing was dereferenced; the
    // message carries the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
