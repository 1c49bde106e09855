/*
 * Gives typed access to the root of the activity_facebook_auth layout, which keeps no child views
 * as fields. inflate builds the tree from the layout resource and passes its root to bind, which
 * only checks it for null and casts it.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brimelia.tech.R;

public final class ActivityFacebookAuthBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFacebookAuthBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacebookAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacebookAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new root is returned; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_facebook_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFacebookAuthBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ActivityFacebookAuthBinding((ConstraintLayout) rootView);
    }
}
