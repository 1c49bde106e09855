/*
 * Looks up the views of the activity_bero_tv layout once and keeps them in typed final fields. The
 * three-argument inflate builds the tree, optionally adds it to a parent and calls bind; the
 * one-argument form forwards with no parent. bind walks 37 required ids in a set order, stopping
 * at the first lookup that returns null and throwing a NullPointerException named after that id.
 * Otherwise it casts the root to ConstraintLayout and calls the private constructor. The app_bar
 * entry is stored as a MainAppbarBinding built from the found view, so its children are reached
 * one level deeper.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import viewutils.ViewLookup;

/**
 * Its public fields have the same names and types as those of ActivityBeroBinding, but the layout
 * it inflates is a different one. Code that reads these fields works the same way only while this
 * layout keeps every id and view class that bind checks.
 */
public final class ActivityBrimeLiaBinding {
  /**
   * The same view that bind was given, cast to ConstraintLayout; reachable from outside only via
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RdcList;

  @NonNull
  public final ImageView air2;

  @NonNull
  public final ImageView air21;

  /**
   * Built by MainAppbarBinding.bind from the app_bar view, so it is a binding object rather than a
   * view. It is created only after the app_bar lookup returned a non-null view.
   */
  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final ImageView ballon12;

  @NonNull
  public final ImageView ballon17;

  @NonNull
  public final ImageView caf11;

  @NonNull
  public final ImageView caf16;

  @NonNull
  public final ImageView dcmp14;

  @NonNull
  public final ImageView dcmp19;

  @NonNull
  public final ImageView epfkin25;

  @NonNull
  public final ImageView epfkin6;

  @NonNull
  public final ImageView fecof27;

  @NonNull
  public final ImageView fecof8;

  @NonNull
  public final ImageView fecofa9;

  @NonNull
  public final ImageView felix1;

  @NonNull
  public final ImageView felix20;

  @NonNull
  public final ImageView kin23;

  @NonNull
  public final ImageView kin4;

  @NonNull
  public final ImageView lina24;

  @NonNull
  public final ImageView lina5;

  @NonNull
  public final ImageView linaf22;

  @NonNull
  public final ImageView linaf3;

  @NonNull
  public final ImageView linafoot10;

  @NonNull
  public final ImageView linafoot15;

  @NonNull
  public final ImageView pub1;

  @NonNull
  public final ImageView pub2;

  @NonNull
  public final ImageView pub3;

  @NonNull
  public final ImageView pub4;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView snel13;

  @NonNull
  public final ImageView snel18;

  /**
   * Declared as RoundedImageView, so bind casts to that class, and a plain ImageView under the
   * videoThumbnail id fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ImageView vodalina26;

  @NonNull
  public final ImageView vodalina7;

  /**
   * Reached only from bind, after every argument has been found and null-checked. Arguments are
   * matched by position, and most are ImageView. A reordered call in bind would still compile but
   * put views in the wrong fields, so the parameter list, the fields and the call must stay in
   * step.
   */
  private ActivityBrimeLiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RdcList, @NonNull ImageView air2, @NonNull ImageView air21,
      @NonNull MainAppbarBinding appBar, @NonNull ImageView ballon12, @NonNull ImageView ballon17,
      @NonNull ImageView caf11, @NonNull ImageView caf16, @NonNull ImageView dcmp14,
      @NonNull ImageView dcmp19, @NonNull ImageView epfkin25, @NonNull ImageView epfkin6,
      @NonNull ImageView fecof27, @NonNull ImageView fecof8, @NonNull ImageView fecofa9,
      @NonNull ImageView felix1, @NonNull ImageView felix20, @NonNull ImageView kin23,
      @NonNull ImageView kin4, @NonNull ImageView lina24, @NonNull ImageView lina5,
      @NonNull ImageView linaf22, @NonNull ImageView linaf3, @NonNull ImageView linafoot10,
      @NonNull ImageView linafoot15, @NonNull ImageView pub1, @NonNull ImageView pub2,
      @NonNull ImageView pub3, @NonNull ImageView pub4,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView snel13,
      @NonNull ImageView snel18, @NonNull RoundedImageView videoThumbnail, @NonNull View view3,
      @NonNull ViewFlipper viewFlipper, @NonNull ImageView vodalina26,
      @NonNull ImageView vodalina7) {
    this.rootView = rootView;
    this.RdcList = RdcList;
    this.air2 = air2;
    this.air21 = air21;
    this.appBar = appBar;
    this.ballon12 = ballon12;
    this.ballon17 = ballon17;
    this.caf11 = caf11;
    this.caf16 = caf16;
    this.dcmp14 = dcmp14;
    this.dcmp19 = dcmp19;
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
    this.shimmerViewContainer = shimmerViewContainer;
    this.snel13 = snel13;
    this.snel18 = snel18;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
    this.viewFlipper = viewFlipper;
    this.vodalina26 = vodalina26;
    this.vodalina7 = vodalina7;
  }

  /**
   * Gives the root of the inflated tree, the object a host attaches or shows; every field refers
   * to a view inside it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
   * Layout attributes on the XML root only take effect once the root has a parent.
   */
  @NonNull
  public static ActivityBrimeLiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the LayoutInflater call, so the returned view is the layout's
   * own root, which bind needs; a non-null parent then only lends layout parameters. With
   * attachToParent true the parent must be non-null. addView is invoked on it directly, and a null
   * parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityBrimeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_bero_tv, so every id checked in bind must exist in that layout, with the
    // class bind casts it to, for bind to succeed.
    View root = inflater.inflate(R.layout.activity_bero_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrimeLiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break, and id then holds
    // the failing id. Lookups run top to bottom: with view_flipper and vodalina7 both absent, the
    // error names view_flipper.
    missingId: {
      id = R.id.RdcList;
      // Each lookup checks only for null. A view of an unexpected class under a known id throws
      // ClassCastException from the cast instead of reaching the missing-id message.
      RecyclerView RdcList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (RdcList == null) {
        break missingId;
      }

      id = R.id.air2;
      ImageView air2 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (air2 == null) {
        break missingId;
      }

      id = R.id.air21;
      ImageView air21 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (air21 == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Kept untyped because the view itself is not stored. The null check comes first, so
      // MainAppbarBinding.bind is only called with a found view, and anything it throws passes
      // straight out of this bind.
      View app_bar = ViewLookup.findChildViewById(rootView, id);
      if (app_bar == null) {
        break missingId;
      }
      MainAppbarBinding appBar = MainAppbarBinding.bind(app_bar);

      id = R.id.ballon12;
      ImageView ballon12 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (ballon12 == null) {
        break missingId;
      }

      id = R.id.ballon17;
      ImageView ballon17 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (ballon17 == null) {
        break missingId;
      }

      id = R.id.caf11;
      ImageView caf11 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (caf11 == null) {
        break missingId;
      }

      id = R.id.caf16;
      ImageView caf16 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (caf16 == null) {
        break missingId;
      }

      id = R.id.dcmp14;
      ImageView dcmp14 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (dcmp14 == null) {
        break missingId;
      }

      id = R.id.dcmp19;
      ImageView dcmp19 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (dcmp19 == null) {
        break missingId;
      }

      id = R.id.epfkin25;
      ImageView epfkin25 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (epfkin25 == null) {
        break missingId;
      }

      id = R.id.epfkin6;
      ImageView epfkin6 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (epfkin6 == null) {
        break missingId;
      }

      id = R.id.fecof27;
      ImageView fecof27 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (fecof27 == null) {
        break missingId;
      }

      id = R.id.fecof8;
      ImageView fecof8 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (fecof8 == null) {
        break missingId;
      }

      id = R.id.fecofa9;
      ImageView fecofa9 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (fecofa9 == null) {
        break missingId;
      }

      id = R.id.felix1;
      ImageView felix1 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (felix1 == null) {
        break missingId;
      }

      id = R.id.felix20;
      ImageView felix20 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (felix20 == null) {
        break missingId;
      }

      id = R.id.kin23;
      ImageView kin23 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (kin23 == null) {
        break missingId;
      }

      id = R.id.kin4;
      ImageView kin4 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (kin4 == null) {
        break missingId;
      }

      id = R.id.lina24;
      ImageView lina24 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (lina24 == null) {
        break missingId;
      }

      id = R.id.lina5;
      ImageView lina5 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (lina5 == null) {
        break missingId;
      }

      id = R.id.linaf22;
      ImageView linaf22 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (linaf22 == null) {
        break missingId;
      }

      id = R.id.linaf3;
      ImageView linaf3 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (linaf3 == null) {
        break missingId;
      }

      id = R.id.linafoot10;
      ImageView linafoot10 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (linafoot10 == null) {
        break missingId;
      }

      id = R.id.linafoot15;
      ImageView linafoot15 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (linafoot15 == null) {
        break missingId;
      }

      id = R.id.pub1;
      ImageView pub1 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (pub1 == null) {
        break missingId;
      }

      id = R.id.pub2;
      ImageView pub2 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (pub2 == null) {
        break missingId;
      }

      id = R.id.pub3;
      ImageView pub3 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (pub3 == null) {
        break missingId;
      }

      id = R.id.pub4;
      ImageView pub4 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (pub4 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer =
          (ShimmerFrameLayout) ViewLookup.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.snel13;
      ImageView snel13 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (snel13 == null) {
        break missingId;
      }

      id = R.id.snel18;
      ImageView snel18 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (snel18 == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail =
          (RoundedImageView) ViewLookup.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewLookup.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewLookup.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vodalina26;
      ImageView vodalina26 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (vodalina26 == null) {
        break missingId;
      }

      id = R.id.vodalina7;
      ImageView vodalina7 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (vodalina7 == null) {
        break missingId;
      }

      // The root is cast last, after all child lookups have passed, so a wrong root class surfaces
      // as ClassCastException only when the layout has every required id. Argument order here must
      // track the constructor's parameter order exactly.
      return new ActivityBrimeLiaBinding((ConstraintLayout) rootView, RdcList, air2, air21, appBar,
          ballon12, ballon17, caf11, caf16, dcmp14, dcmp19, epfkin25, epfkin6, fecof27, fecof8,
          fecofa9, felix1, felix20, kin23, kin4, lina24, lina5, linaf22, linaf3, linafoot10,
          linafoot15, pub1, pub2, pub3, pub4, shimmerViewContainer, snel13, snel18, videoThumbnail,
          view3, viewFlipper, vodalina26, vodalina7);
    }
    // Yields a name such as "com.brimelia.tech:id/view_flipper". Resources.NotFoundException is
    // thrown if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field. The message is the fixed
    // prefix followed by the resource name; for view_flipper that is "Missing required view with
    // ID: " plus the name shown above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
