/*
 * View binding for the layout_btn_add_to_cart layout, which has a button and a badge. inflate
 * creates the layout root without attaching it, adds it to parent only on request, and then hands
 * it to bind. bind resolves both children by ID and fails fast if either is absent.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.SquareTextView;

public final class LayoutBtnAddToCartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareTextView badge;

    @NonNull
    public final ImageButton btnAddToCart;

    private LayoutBtnAddToCartBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareTextView badge, @NonNull ImageButton btnAddToCart) {
        this.rootView = rootView;
        this.badge = badge;
        this.btnAddToCart = btnAddToCart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBtnAddToCartBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before searching, so a break leaves id naming the first
        // missing view. Only a full pass reaches the return.
        missingId: {
            id = R.id.badge;
            SquareTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.btnAddToCart;
            ImageButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCart == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast.
            return new LayoutBtnAddToCartBinding((RelativeLayout) rootView, badge, btnAddToCart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBtnAddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent, and
        // bind needs that root. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.layout_btn_add_to_cart, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
