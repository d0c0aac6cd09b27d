/*
 * Exposes the FrameLayout root of a route-duration item through the ViewBinding interface via
 * getRoot, with no references to child views.
 */
package com.selnozo.companion.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemRouteDurationBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
