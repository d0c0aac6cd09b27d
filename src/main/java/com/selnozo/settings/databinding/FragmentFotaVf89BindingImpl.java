/*
 * Sets up a layout whose root is a NestedScrollView. ViewDataBinding.mapBindings fills a 34-slot
 * array, and the private constructor casts each slot into the view fields of
 * FragmentFotaVf89Binding. Slots 3 and 4 are first wrapped by the header and what's-new bindings.
 * Nothing is observed or assigned, so dirtyFlags is the only state. The constructor calls
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flags. All three lock on this instance.
 */
package com.selnozo.settings.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public class FragmentFotaVf89BindingImpl extends FragmentFotaVf89Binding {

    /**
     * Stays null after the static block, so mapBindings gets no included-layout table; the two
     * nested layouts are found by plain id instead.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Filled once in the static block and shared by every instance; mapBindings reads it to place
     * each id-bearing view in its array slot.
     */
    private static final SparseIntArray viewIdsByResource;
    
    private final NestedScrollView mboundView0;
    /**
     * Starts at -1L, with every bit set; any non-zero value makes hasPendingBindings report a
     * pending rebind.
     */
    private long dirtyFlags = -1L;

    public FragmentFotaVf89BindingImpl(DataBindingComponent component, View view) {
        // 34 is the array length, covering slots 0 to 33. Slots 0 to 2 have no entry in
        // viewIdsByResource, so mapBindings finds them through their binding tags.
        this(component, view, ViewDataBinding.mapBindings(
                component, view, 34, includes, viewIdsByResource));
    }

    private FragmentFotaVf89BindingImpl(
            DataBindingComponent component, View view,
            Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. If slot 3 or 4 is empty, null is passed instead of calling bind.
        super(component, view, 0,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (LinearLayout) bindings[9],
                (FrameLayout) bindings[12],
                bindings[3] != null ? FotaHeaderBinding.bind((View) bindings[3]) : null,
                bindings[4] != null ? FotaWhatNewBinding.bind((View) bindings[4]) : null,
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[14],
                (LinearLayoutCompat) bindings[33],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (ProgressBar) bindings[21],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[5],
                (SeekBar) bindings[23],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[29]);
        // Clears the lookup tags on the tag-found views now that they are mapped.
        this.llSoftwareUpgrades.setTag(null);
        this.llFotaDetail.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be recovered from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters to hasPendingBindings. The lock orders this write against
                // executeBindings resetting the flags to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override protected boolean onFieldChange(int i, Object obj, int variableID) {
        switch (variableID) {
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is written here.
            this.dirtyFlags = 0;
        }

    }

    static {
        includes = null;
        viewIdsByResource = new SparseIntArray();
        // Slots 3 and 4 hold the roots of the two nested layouts that the constructor wraps with
        // their own bind methods.
        viewIdsByResource.put(R.id.fotaHeader, 3);
        viewIdsByResource.put(R.id.layoutWhatNew, 4);
        viewIdsByResource.put(R.id.root_view, 5);
        viewIdsByResource.put(R.id.tvSeeMore, 6);
        viewIdsByResource.put(R.id.btnDownloadNow, 7);
        viewIdsByResource.put(R.id.btnInstallNow, 8);
        viewIdsByResource.put(R.id.btnSchedule, 9);
        viewIdsByResource.put(R.id.tvReminder, 10);
        viewIdsByResource.put(R.id.tvDesConnect, 11);
        viewIdsByResource.put(R.id.flLearnMoreAboutFota, 12);
        viewIdsByResource.put(R.id.tvLearnMoreAboutFOTA, 13);
        viewIdsByResource.put(R.id.llAutoDownloadStatePending, 14);
        viewIdsByResource.put(R.id.tvDesAutoDownloadStatePending, 15);
        viewIdsByResource.put(R.id.tvAutoDownloadStatusPending, 16);
        viewIdsByResource.put(R.id.llCaution, 17);
        viewIdsByResource.put(R.id.tvWarningNote, 18);
        viewIdsByResource.put(R.id.llInstalling, 19);
        viewIdsByResource.put(R.id.tvInstallingUpgrade, 20);
        viewIdsByResource.put(R.id.progressBarPreparingInstall, 21);
        viewIdsByResource.put(R.id.tvTimeRemainInstall, 22);
        // Example: seekBarInstall lands in slot 23, and bindings[23] is passed to the superclass
        // cast as a SeekBar.
        viewIdsByResource.put(R.id.seekBarInstall, 23);
        viewIdsByResource.put(R.id.tvInstallPercent, 24);
        viewIdsByResource.put(R.id.rlSoftwareUpgraded, 25);
        viewIdsByResource.put(R.id.llAutoDownloadStateIdle, 26);
        viewIdsByResource.put(R.id.tvDesAutoDownloadStateIdle, 27);
        viewIdsByResource.put(R.id.tvAutoDownloadStatusIdle, 28);
        viewIdsByResource.put(R.id.tvYourSoftware, 29);
        viewIdsByResource.put(R.id.tvSoftwareVersionCurrent, 30);
        viewIdsByResource.put(R.id.tvManufacturerVersionCurrent, 31);
        viewIdsByResource.put(R.id.llNoCar, 32);
        viewIdsByResource.put(R.id.llCallHotline, 33);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
