/*
 * Binds the add-more row, whose root is a RelativeLayout. inflate builds item_gl_add_more, and
 * bind resolves the container, method icon, card number text and divider beneath it. The root also
 * serves as contentLayout, so getRoot and contentLayout return the same view. Any missing child
 * ends the chain with a NullPointerException naming it.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemGlAddMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView icTypeMethod;

    @NonNull
    public final TextView cardNumber;

    /**
     * viewLine is typed as plain View, so bind takes it without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public static ItemGlAddMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so root is this layout's own top view; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_gl_add_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGlAddMoreBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id = R.id.container_layout;
        LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            // The cast happens only after container_layout is found. A missing container is
            // therefore reported before a root that is not a RelativeLayout would fail with
            // ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;
            id = R.id.iv_type_method;
            ImageView icTypeMethod = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icTypeMethod != null) {
                id = R.id.tv_card_number;
                TextView cardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cardNumber != null) {
                    id = R.id.view_line;
                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                    if (viewLine != null) {
                        // contentLayout is passed twice, once as rootView and once as
                        // contentLayout.
                        return new ItemGlAddMoreBinding(contentLayout, containerLayout, contentLayout, icTypeMethod,
                                cardNumber, viewLine);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemGlAddMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull RelativeLayout contentLayout,
            @NonNull ImageView icTypeMethod,
            @NonNull TextView cardNumber,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.icTypeMethod = icTypeMethod;
        this.cardNumber = cardNumber;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
