/*
 * Binds the overdue-currency item to an already-inflated view whose root is a LinearLayout. The
 * root doubles as the container field, and currencyTitle is the one child looked up. bind returns
 * a binding, or throws when that child is absent.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemCurrencyOverdueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView currencyTitle;

    @NonNull
    public static ItemCurrencyOverdueBinding bind(@NonNull View rootView) {
        // The root is cast rather than searched for, so container and rootView end up as the same
        // object.
        LinearLayout container = (LinearLayout) rootView;
        int id = R.id.currencyTitle;
        TextView currencyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (currencyTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // With only one lookup, the message always names currencyTitle.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemCurrencyOverdueBinding(container, container, currencyTitle);
    }

    private ItemCurrencyOverdueBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull TextView currencyTitle) {
        this.rootView = rootView;
        this.container = container;
        this.currencyTitle = currencyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
