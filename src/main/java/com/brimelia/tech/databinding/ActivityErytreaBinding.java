/*
 * Wraps the views of the activity_erytrea layout so callers reach them as typed final fields
 * instead of repeated lookups. Callers either call inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or call bind directly on a tree that already exists.
 * bind looks up five required children by id in a fixed order, wraps the app bar view in a
 * SecondAppbarBinding, and stores everything through the private constructor, so each field is set
 * once and never changes. A missing child stops construction with an exception naming its id.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityErytreaBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView BurundiList;

    @NonNull
    public final SecondAppbarBinding appBar;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final RoundedImageView videoThumbnail;

    @NonNull
    public final View view3;

    private ActivityErytreaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView BurundiList,
                               @NonNull SecondAppbarBinding appBar, @NonNull ShimmerFrameLayout shimmerViewContainer,
                               @NonNull RoundedImageView videoThumbnail, @NonNull View view3) {
        this.rootView = rootView;
        this.BurundiList = BurundiList;
        this.appBar = appBar;
        this.shimmerViewContainer = shimmerViewContainer;
        this.videoThumbnail = videoThumbnail;
        this.view3 = view3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view bind was given, cast to ConstraintLayout, so the fields are its
        // descendants.
        return rootView;
    }

    @NonNull
    public static ActivityErytreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErytreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is done by hand below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_erytrea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErytreaBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. Example: if BurundiList and app_bar are found but shimmer_view_container is not,
        // id equals R.id.shimmer_view_container at the break and the message names that view.
        missingId: {
            id = R.id.BurundiList;
            RecyclerView BurundiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (BurundiList == null) {
                break missingId;
            }

            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested app bar binding is built only after its root view was found.
            SecondAppbarBinding binding_appBar = SecondAppbarBinding.bind(appBar);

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

            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ActivityErytreaBinding((ConstraintLayout) rootView, BurundiList, binding_appBar,
                    shimmerViewContainer, videoThumbnail, view3);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
