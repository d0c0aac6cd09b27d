/*
 * Binds the remote control activation notification layout. The constructor maps the root
 * LinearLayout and four text views by id into a five-slot array, hands the text views to the
 * parent binding, tags the root and requests a first bind. One dirty-flag field, guarded by this
 * object's lock, records whether a bind is pending: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view, because the layout has no
 * expressions or variables.
 */
package com.selnozo.companion.notification.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import com.selnozo.companion.notification.R;

public class FragmentRemoteControlActivationNotificationBindingImpl extends FragmentRemoteControlActivationNotificationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are indexes into the array that mapBindings builds. Slot 0 is kept for the
        // root, so the four ids take 1 to 4 and the array size passed below is 5.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvGoToSettings, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentRemoteControlActivationNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteControlActivationNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in slot order 3, 4, 2, 1, which is tvContent, tvGoToSettings,
        // tvTime, tvTitle. A local field count of 0 means no observable fields are watched.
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
        // Clearing the flag under the lock makes hasPendingBindings report false afterwards.
        // Nothing else is bound because the layout has no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
