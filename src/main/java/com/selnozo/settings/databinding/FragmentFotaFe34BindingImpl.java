/*
 * Concrete binding for fragment_fota_fe34 that locates the layout's views once, at construction,
 * and hands them to the abstract parent; it binds no expressions. The public constructor walks the
 * inflated tree with mapBindings into a 39-slot array. The private constructor then casts each
 * slot to the parent's field types, clears the temporary lookup tags and marks the binding dirty.
 * hasPendingBindings, invalidateAll and executeBindings share one dirty-flag field under the
 * instance's lock, so the rebind requested at construction does nothing beyond clearing that flag.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.selnozo.settings.R;

public class FragmentFotaFe34BindingImpl extends FragmentFotaFe34Binding {

    /**
     * Left null, so mapBindings treats the two included sections as ordinary views found by id,
     * and the private constructor wraps them into nested bindings itself.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Ids use slots 3 to 38, while slots 0 to
     * 2 are filled by mapBindings from view tags, giving the 39 slots requested. For example,
     * R.id.btnCancel maps to 15, so bindings[15] becomes the first view argument of the parent
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fotaHeader, 3);
        sViewsWithIds.put(R.id.layoutWhatNew, 4);
        sViewsWithIds.put(R.id.tvSeeMore, 5);
        sViewsWithIds.put(R.id.btnDownloadNow, 6);
        sViewsWithIds.put(R.id.btnInstallNow, 7);
        sViewsWithIds.put(R.id.btnScheduleToInstall, 8);
        sViewsWithIds.put(R.id.btnReminder, 9);
        sViewsWithIds.put(R.id.tvReminder, 10);
        sViewsWithIds.put(R.id.tvDesConnect, 11);
        sViewsWithIds.put(R.id.llRescheduleLayout, 12);
        sViewsWithIds.put(R.id.tvRescheduleTime, 13);
        sViewsWithIds.put(R.id.llReschedule, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnRescheduleToInstall, 16);
        sViewsWithIds.put(R.id.flLearnMoreAboutFota, 17);
        sViewsWithIds.put(R.id.tvLearnMoreAboutFOTA, 18);
        sViewsWithIds.put(R.id.llAutoDownloadStatePending, 19);
        sViewsWithIds.put(R.id.tvDesAutoDownloadStatePending, 20);
        sViewsWithIds.put(R.id.tvAutoDownloadStatusPending, 21);
        sViewsWithIds.put(R.id.llCaution, 22);
        sViewsWithIds.put(R.id.tvWarningNote, 23);
        sViewsWithIds.put(R.id.llInstalling, 24);
        sViewsWithIds.put(R.id.tvInstallingUpgrade, 25);
        sViewsWithIds.put(R.id.progressBarPreparingInstall, 26);
        sViewsWithIds.put(R.id.tvTimeRemainInstall, 27);
        sViewsWithIds.put(R.id.seekBarInstall, 28);
        sViewsWithIds.put(R.id.tvInstallPercent, 29);
        sViewsWithIds.put(R.id.rlSoftwareUpgraded, 30);
        sViewsWithIds.put(R.id.llAutoDownloadStateIdle, 31);
        sViewsWithIds.put(R.id.tvDesAutoDownloadStateIdle, 32);
        sViewsWithIds.put(R.id.tvAutoDownloadStatusIdle, 33);
        sViewsWithIds.put(R.id.tvYourSoftware, 34);
        sViewsWithIds.put(R.id.tvSoftwareVersionCurrent, 35);
        sViewsWithIds.put(R.id.tvManufacturerVersionCurrent, 36);
        sViewsWithIds.put(R.id.llNoCar, 37);
        sViewsWithIds.put(R.id.llCallHotline, 38);
    }

    /**
     * The layout root taken from slot 0; it is used only to clear its tag during construction.
     */
    private final NestedScrollView rootScrollView;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    public FragmentFotaFe34BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 39 must exceed the highest slot index used, 38, or mapBindings would have no
        // slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentFotaFe34BindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange never asking for a rebind. Slots 3
        // and 4 hold the included sections' root views, and a missing one yields a null nested
        // binding instead of calling bind on null.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (LinearLayout) bindings[9], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[8], (FrameLayout) bindings[17],
                bindings[3] != null ? FotaHeaderBinding.bind((View) bindings[3]) : null,
                bindings[4] != null ? FotaWhatNewBinding.bind((View) bindings[4]) : null,
                (LinearLayout) bindings[31], (LinearLayout) bindings[19],
                (LinearLayoutCompat) bindings[38], (LinearLayout) bindings[22],
                (LinearLayout) bindings[24], (LinearLayout) bindings[37],
                (LinearLayout) bindings[14], (LinearLayout) bindings[12],
                (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (ProgressBar) bindings[26], (RelativeLayout) bindings[30],
                (SeekBar) bindings[28], (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[10], (TextView) bindings[13],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[34]);
        // Slots 1 and 2 have no id entry and were found by tag; clearing those tags, and the
        // root's, leaves no library lookup tags on the views after mapping.
        this.llSecondary.setTag(null);
        this.llTertiary.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Must come after all fields are set, because it marks the binding dirty and schedules the
        // one executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings writes 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are reset.
        synchronized (this) {
            // Held under the instance lock, so hasPendingBindings sees either the earlier flags or
            // 0, never a partial write of the long.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
