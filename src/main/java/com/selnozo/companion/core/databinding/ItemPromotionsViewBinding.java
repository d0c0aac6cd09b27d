/*
 * Exposes the RelativeLayout root of a promotions item through the ViewBinding interface via
 * getRoot, with no references to child views.
 */
package com.selnozo.companion.core.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemPromotionsViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
