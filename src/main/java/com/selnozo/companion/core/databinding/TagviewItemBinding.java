/*
 * Minimal view binding: getRoot returns the LinearLayout held in its private field, and the class
 * offers no bind or inflate.
 */
package com.selnozo.companion.core.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TagviewItemBinding implements ViewBinding {
    private LinearLayout rootLayout;

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
