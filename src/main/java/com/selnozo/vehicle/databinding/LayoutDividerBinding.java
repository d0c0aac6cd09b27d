/*
 * Binds a layout whose root view is itself an ImageView. bind casts the given view and stores that
 * same view as both the root and the divider field.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDividerBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView divider;

    private LayoutDividerBinding(@NonNull ImageView rootView, @NonNull ImageView divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ImageView diver = (ImageView) rootView;

        return new LayoutDividerBinding((ImageView) rootView, diver);
    }
}
