/*
 * View binding for the layout_select_place_view layout: a CardView and a label text under a
 * FrameLayout root. inflate creates the root detached, optionally adds it to parent, and binds it.
 * bind resolves the card and the label by ID or throws.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class LayoutSelectPlaceViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvLabel;

    @NonNull
    public final AppCompatTextView tvLabel;

    private LayoutSelectPlaceViewBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cvLabel, @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.cvLabel = cvLabel;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectPlaceViewBinding bind(@NonNull View rootView) {
        int id;
        // The snake_case IDs cv_label and tv_label feed the camel-case fields. id keeps the last
        // ID tried, so the throw below names the one that was not found.
        missingId: {
            id = R.id.cv_label;
            CardView cvLabel = ViewBindings.findChildViewById(rootView, id);
            if (cvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a FrameLayout.
            return new LayoutSelectPlaceViewBinding((FrameLayout) rootView, cvLabel, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSelectPlaceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the detached root keeps bind working on the layout's own view rather than on
        // parent.
        View root = inflater.inflate(R.layout.layout_select_place_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching.
            parent.addView(root);
        }
        return bind(root);
    }
}
