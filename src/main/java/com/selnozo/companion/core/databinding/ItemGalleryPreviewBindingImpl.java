/*
 * Loads a gallery item's image into the preview's image view. Setting the item stores it, marks
 * bit 0 dirty and requests a rebind. executeBindings then takes and clears the flags, reads the
 * item's url and src when any bit is set, and passes both to loadImage with the preview
 * placeholder drawable. Construction marks a full rebind, so the first pass runs even if no item
 * is ever set.
 */
package com.selnozo.companion.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.BR;

public class ItemGalleryPreviewBindingImpl extends ItemGalleryPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1L;
    public ItemGalleryPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGalleryPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selnozo.companion.core.base.ui.widget.CustomImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting -1 becomes 0x2 and the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.selnozo.companion.core.utils.gallery.GalleryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps earlier bits; right after construction, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selnozo.companion.core.utils.gallery.GalleryItem Item = mItem;
        // Both stay null when the item is null, so loadImage is then called with no url and no
        // src.
        java.lang.Integer itemSrc = null;
        String itemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.src
                    itemSrc = Item.getSrc();
                    // read Item.url
                    itemUrl = Item.getUrl();
                }
        }
        // Same mask as above, so a full rebind (0x2) on its own also reloads the image from
        // whatever item is stored.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved from the image view's context on every pass.
            com.selnozo.companion.core.utils.gallery.GalleryBindingAdapterKt.loadImage(this.imageView, itemUrl, itemSrc, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.selnozo.companion.core.R.drawable.gallery_preview_image_placeholder));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (com.selnozo.companion.core.BR.item == variableId) {
            setItem((com.selnozo.companion.core.utils.gallery.GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
