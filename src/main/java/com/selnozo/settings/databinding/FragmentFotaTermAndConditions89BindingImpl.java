/*
 * Concrete binding for fragment_fota_term_and_conditions_89 that maps the layout's views into a
 * nine-slot array, passes eight of them to the parent and keeps the root privately; it binds no
 * expressions. The dirty-flag methods share one field under the instance lock, so the rebind
 * requested by the constructor only resets that flag.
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

public class FragmentFotaTermAndConditions89BindingImpl extends FragmentFotaTermAndConditions89Binding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from this id table, and slot 0, the root, is found by mapBindings
        // without an entry, giving the 9 slots requested. For example, R.id.btnNext maps to 8, so
        // bindings[8] is the first view argument of the parent constructor.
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
     * Starts at -1, with all bits set, so hasPendingBindings is true before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public FragmentFotaTermAndConditions89BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFotaTermAndConditions89BindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8],
                (CardView) bindings[2], (AppCompatCheckBox) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1], (RelativeLayout) bindings[3],
                (WebViewScroll) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag after mapping; setRootTag then lets
        // DataBindingUtil.getBinding(root) return this binding.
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
            // Any non-zero value marks pending work until executeBindings writes 0 under the same
            // lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change can trigger a rebind.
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
