/*
 * Concrete binding for fragment_fota_term_and_conditions that collects its views into a nine-slot
 * array, hands eight to the parent and keeps the root privately, with no expressions to bind. One
 * dirty-flag field, guarded by the instance lock, is shared by the pending, invalidate and execute
 * methods, so the constructor's rebind request only resets that field.
 */
package com.selnozo.settings.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;
import com.selnozo.settings.R;

public class FragmentFotaTermAndConditionsBindingImpl extends FragmentFotaTermAndConditionsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives slots 1 to 8, while slot 0 is the root found without an entry, so 9 slots are
        // requested. For example, R.id.tvTitle maps to 1, so bindings[1] becomes the parent's
        // tvTitle argument.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.card_view_guide, 2);
        sViewsWithIds.put(R.id.viewContent, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.tvNeedRead, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }

    private final LinearLayout rootLayout;
    /**
     * With every bit set at -1, hasPendingBindings is already true before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentFotaTermAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFotaTermAndConditionsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 matches onFieldChange, which never asks for a rebind.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8],
                (CardView) bindings[2], (AppCompatCheckBox) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1], (RelativeLayout) bindings[3],
                (WebViewScroll) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared once mapping is done, and setRootTag then registers
        // this binding on the root for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending until executeBindings stores 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are reset.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
