/*
 * Abstract data binding for a swipeable gallery page. It holds the custom image view from the
 * layout and the gallery item that subclasses push into it through setItem.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.utils.gallery.GalleryItem;

public abstract class ItemGallerySwipeBinding extends ViewDataBinding {
    /**
     * Null until setItem runs in a subclass.
     */
    @Bindable
    protected GalleryItem mItem;

    @NonNull
    public final com.selnozo.companion.core.base.ui.widget.CustomImageView imageView;

    protected ItemGallerySwipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selnozo.companion.core.base.ui.widget.CustomImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable GalleryItem Item);
}
