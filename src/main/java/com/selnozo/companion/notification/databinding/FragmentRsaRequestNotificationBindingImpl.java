/*
 * Binds the fragment_rsa_request_notification layout. The constructor maps the root LinearLayout
 * and four text views into a five-slot array, hands the text views to
 * FragmentRsaRequestNotificationBinding, tags the root and requests a first bind. A dirty-flag
 * field, read and written under this object's lock, tracks whether a bind is pending:
 * invalidateAll sets it and executeBindings clears it without updating any view, as no binding
 * expressions exist.
 */
package com.selnozo.companion.notification.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import com.selnozo.companion.notification.R;

public class FragmentRsaRequestNotificationBindingImpl extends FragmentRsaRequestNotificationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        // Index 0 is kept for the root view, so the ids fill slots 1 to 4 of the five-slot array
        // built by mapBindings.
        sViewsWithIds.put(R.id.tvGoToRsa, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentRsaRequestNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRsaRequestNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in order 3, 4, 2, 1: tvContent to contentText, tvGoToRsa to
        // tvGoToRsa, tvTime to timeText and tvTitle to titleText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setFragment(@Nullable com.selnozo.companion.notification.ui.rsa.NotificationRsaRequestFragment fragment) {
        // Only records the reference for getFragment. No dirty bit is set and no rebind is
        // requested.
        this.mFragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
