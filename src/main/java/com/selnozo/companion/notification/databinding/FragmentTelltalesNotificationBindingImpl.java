/*
 * Binds the fragment_telltales_notification layout, whose root is a RelativeLayout. The
 * constructor maps the root plus an icon and five text views into a seven-slot array, passes the
 * six views to FragmentTelltalesNotificationBinding, tags the root and requests a first bind. A
 * single dirty-flag field, accessed under this object's lock, marks a pending bind;
 * executeBindings only clears it because the layout binds no expressions or variables.
 */
package com.selnozo.companion.notification.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import com.selnozo.companion.notification.R;

public class FragmentTelltalesNotificationBindingImpl extends FragmentTelltalesNotificationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the six ids occupy 1 to 6 and mapBindings is told to
        // allocate 7 entries. Changing an id's slot means changing the matching index in the
        // constructor.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvCause, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvGoToVehicleAlerts, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTelltalesNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTelltalesNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 3 is cast separately from the text views. Slots go in the order 3,
        // 4, 5, 6, 2, 1 to iconImage, causeText, contentText, goToVehicleAlertsButton, timeText
        // and titleText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
