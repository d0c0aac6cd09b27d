/*
 * Minimal view binding: getRoot returns the FrameLayout held in its private field, and the class
 * offers no bind or inflate.
 */
package com.selnozo.companion.core.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class VfStatusToastBinding implements ViewBinding {
    private FrameLayout rootLayout;

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
