/*
 * Exposes the LinearLayout root of a select item through the ViewBinding interface via getRoot,
 * with no references to child views.
 */
package com.selnozo.companion.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemSelectBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
