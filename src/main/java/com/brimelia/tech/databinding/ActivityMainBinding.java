/*
 * Wraps the view tree of R.layout.activity_main, whose root is a DrawerLayout, in an object
 * exposing an app bar binding, bottom and drawer navigation views, an image slider, a
 * RecyclerView, a shimmer container, a thumbnail and view3. Both inflate overloads end in bind,
 * which looks up each child by id. bind builds the MainAppbarBinding, reuses the root itself as
 * the drawer, and calls the private constructor only when everything is present.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.R;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ActivityMainBinding {
  /**
   * The DrawerLayout given to bind; it is the same object as the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MainAppbarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigView;

  /**
   * Not a separate child: bind assigns the root view here, so drawerLayout and getRootView()
   * return one and the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageSlider imageSlide;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RoundedImageView videoThumbnail;

  @NonNull
  public final View view3;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated DrawerLayout is returned unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the DrawerLayout root; with true the parent would
    // come back and be cast in bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent combined with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public DrawerLayout getRootView() {
    return rootView;
  }

  /**
   * Private constructor, reached only from bind after all lookups succeed; rootView and
   * drawerLayout receive the same object there.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MainAppbarBinding appBar,
      @NonNull BottomNavigationView bottomNavigView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageSlider imageSlide, @NonNull NavigationView navView,
      @NonNull RecyclerView postsRecycler, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigView = bottomNavigView;
    this.drawerLayout = drawerLayout;
    this.imageSlide = imageSlide;
    this.navView = navView;
    this.postsRecycler = postsRecycler;
    this.shimmerViewContainer = shimmerViewContainer;
    this.videoThumbnail = videoThumbnail;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Unlike the other bindings here, this one wraps the app bar in MainAppbarBinding, built
      // right after the app bar view is found.
      MainAppbarBinding binding_appBar = MainAppbarBinding.bind(appBar);

      id = R.id.bottomNavigView;
      BottomNavigationView bottomNavigView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigView == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; if it is not a DrawerLayout this cast
      // throws ClassCastException before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imageSlide;
      ImageSlider imageSlide = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.postsRecycler;
      // The cast runs at lookup, so a view with this id that is not a RecyclerView throws
      // ClassCastException rather than the named error.
      RecyclerView postsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      RoundedImageView videoThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Both the first and the fourth argument are the root, so the object holds two references to
      // it.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBar, bottomNavigView,
          drawerLayout, imageSlide, navView, postsRecycler, shimmerViewContainer, videoThumbnail,
          view3);
    }
    // For example, a missing navView yields a name such as com.brimelia.tech:id/navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
