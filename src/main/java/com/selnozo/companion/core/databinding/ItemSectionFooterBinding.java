/*
 * Exposes the AppCompatTextView that forms the whole section-footer item through the ViewBinding
 * interface via getRoot, with no child references.
 */
package com.selnozo.companion.core.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemSectionFooterBinding implements ViewBinding {
    @NonNull
    private AppCompatTextView rootView;

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
