/*
 * Exposes a Material Chip that forms the whole tag item through the ViewBinding interface via
 * getRoot, with no child references.
 */
package com.selnozo.companion.core.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

@SuppressWarnings("all")
public final class ItemTagView2Binding implements ViewBinding {
    @NonNull
    private Chip rootView;

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }
}
