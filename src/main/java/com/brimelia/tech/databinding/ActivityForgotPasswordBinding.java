/*
 * Holds typed references to the views of the activity_forgot_password layout: a reset button, a
 * card, a text input, an image and a text view. inflate builds the tree from the layout resource
 * and hands its root to bind, which callers may also use on an existing tree. bind looks up the
 * five children by id in a fixed order and passes them with the root to the private constructor,
 * so every field is final and set together. The first child that is not found stops construction
 * with an exception naming its id.
 */
package com.brimelia.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brimelia.tech.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityForgotPasswordBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final EditText inputPasswordReset;

    @NonNull
    public final ImageView logoSecurity;

    @NonNull
    public final TextView textView;

    private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
                                      @NonNull CardView cardView3, @NonNull EditText inputPasswordReset,
                                      @NonNull ImageView logoSecurity, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.cardView3 = cardView3;
        this.inputPasswordReset = inputPasswordReset;
        this.logoSecurity = logoSecurity;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root is returned and is only attached below; with
        // attachToParent true a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the missing view's
        // id. Example: if btnReset and cardView3 are found but inputPasswordReset is not, id
        // equals R.id.inputPasswordReset at the break and the message names it.
        missingId: {
            id = R.id.btnReset;
            Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.inputPasswordReset;
            EditText inputPasswordReset = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputPasswordReset == null) {
                break missingId;
            }

            id = R.id.logoSecurity;
            ImageView logoSecurity = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoSecurity == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnReset, cardView3,
                    inputPasswordReset, logoSecurity, textView);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
