/*
 * Wraps a RelativeLayout root behind the ViewBinding interface; getRoot hands back the private
 * rootView field, and no child views are bound.
 */
package com.selnozo.companion.global.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGlBillDetailShimmerViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
