/*
 * Concrete binding for the fota layout. A static table maps view ids to slot numbers. mapBindings
 * walks the inflated tree once into a 22-element array, and the private constructor casts each
 * slot into the base class's typed fields. Dirty flags track pending work: the constructor's
 * invalidateAll sets one bit and requests a rebind, and executeBindings later clears the flags
 * without touching any view. setViewModel and setVariable only store the view model, and
 * onFieldChange reports no change, so later view-model updates trigger no rebind here.
 */
package com.selnozo.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public class FragmentFotaBindingImpl extends FragmentFotaBinding  {

    /**
     * Null means no layout is resolved through the include table; layoutWhatNew is found by id in
     * slot 2 and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The constructor reads
        // the same slot numbers, so both must change together. Slots 0 (the root) and 1 (llSoftwareUpgrades)
        // have no entry and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutWhatNew, 2);
        sViewsWithIds.put(R.id.tvFirmwareVersion, 3);
        sViewsWithIds.put(R.id.tvManufacturer, 4);
        sViewsWithIds.put(R.id.tvFileSize, 5);
        sViewsWithIds.put(R.id.llDownload, 6);
        sViewsWithIds.put(R.id.seekBarDownload, 7);
        sViewsWithIds.put(R.id.tvTimeRemainDownload, 8);
        sViewsWithIds.put(R.id.tvShowMore, 9);
        sViewsWithIds.put(R.id.btnAllowCarToDownload, 10);
        sViewsWithIds.put(R.id.tvReadyToDownload, 11);
        sViewsWithIds.put(R.id.tvDesBottom, 12);
        sViewsWithIds.put(R.id.llInstalling, 13);
        sViewsWithIds.put(R.id.tvInstallingUpgrade, 14);
        sViewsWithIds.put(R.id.tvTimeRemainInstall, 15);
        sViewsWithIds.put(R.id.seekBarInstall, 16);
        sViewsWithIds.put(R.id.tvInstallPercent, 17);
        sViewsWithIds.put(R.id.llSoftwareUpgraded, 18);
        sViewsWithIds.put(R.id.tvSoftwareVersionCurrent, 19);
        sViewsWithIds.put(R.id.tvManufacturerVersionCurrent, 20);
        sViewsWithIds.put(R.id.llNoCar, 21);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21 for llNoCar, so every index in sViewsWithIds
        // fits the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order;
     * btnAllowCarToDownload comes first but reads slot 10.
     */
    private FragmentFotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class watches no observables. Slot 2 is wrapped
        // by FotaWhatNewBinding.bind only when mapBindings filled it; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (bindings[2] != null) ? com.selnozo.settings.databinding.FotaWhatNewBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // mapBindings found slots 0 and 1 through their view tags; these lines clear those tags
        // now that lookup is done.
        this.llSoftwareUpgrades.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it later from that view.
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind pass that works on
        // this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, so callers on different
        // threads see a consistent value.
        synchronized(this) {
                // Sets bit 1, value 0x2, which replaces whatever flags were set before.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set: for example, 0x2 after invalidateAll and 0 after
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.selnozo.companion.settings.ui.fota.FotaViewModel ViewModel) {
        // Only stores the reference; the dirty flags are not touched and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, the base class sends no field callbacks, and false tells
        // it no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit and updates no views, so after the pass hasPendingBindings is false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super returns and before the rest of the constructor body, so
     * this all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId is BR.viewModel; any other id is ignored and reported
        // as false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.selnozo.settings.BR.viewModel == variableId) {
            setViewModel((com.selnozo.companion.settings.ui.fota.FotaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
