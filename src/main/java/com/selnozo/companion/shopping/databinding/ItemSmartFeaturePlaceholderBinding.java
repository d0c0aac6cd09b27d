/*
 * Implements ViewBinding for a placeholder item whose root is a LinearLayout, which getRoot
 * returns from the rootView field.
 */
package com.selnozo.companion.shopping.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSmartFeaturePlaceholderBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
