/*
 * Minimal view binding: getRoot returns the RelativeLayout held in its private field, and the
 * class offers no bind or inflate.
 */
package com.selnozo.companion.core.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class TipsItemBinding implements ViewBinding {
    private RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
