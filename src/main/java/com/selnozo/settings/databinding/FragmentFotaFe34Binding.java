/*
 * Holds direct references to the identified views of the fragment_fota_fe34 layout and offers
 * static entry points that inflate that layout into a binding. The inflate overloads hand the
 * layout id to the data-binding library, which creates the concrete subclass. That subclass
 * collects the views and passes them up through the protected constructor, which stores each one
 * in a public final field. Callers then read those fields instead of searching the view tree, and
 * the two included sections are exposed as nested binding objects rather than as plain views.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

/**
 * Abstract, so an instance only exists through a subclass that supplies the located views to the
 * protected constructor.
 */
public abstract class FragmentFotaFe34Binding extends ViewDataBinding {

    /**
     * Each view field is written once, in the constructor, with whatever the subclass passed, so a
     * view the subclass could not find arrives here as null.
     */
    public final AppCompatTextView btnCancel;
    public final AppCompatTextView btnDownloadNow;
    public final AppCompatTextView btnInstallNow;
    public final LinearLayout btnReminder;
    public final AppCompatTextView btnRescheduleToInstall;
    public final AppCompatTextView btnScheduleToInstall;
    public final FrameLayout flLearnMoreAboutFota;
    /**
     * A nested binding for an included section, not a View; the header's own views are reached
     * through that object's fields.
     */
    public final FotaHeaderBinding fotaHeader;
    /**
     * Also a nested binding for an included section rather than a view, and null when the subclass
     * found no root view for it.
     */
    public final FotaWhatNewBinding layoutWhatNew;
    public final LinearLayout llAutoDownloadStateIdle;
    public final LinearLayout llAutoDownloadStatePending;
    public final LinearLayoutCompat llCallHotline;
    public final LinearLayout llCaution;
    public final LinearLayout llInstalling;
    public final LinearLayout llNoCar;
    public final LinearLayout llReschedule;
    public final LinearLayout llRescheduleLayout;
    public final LinearLayout llSecondary;
    public final LinearLayout llTertiary;
    public final ProgressBar progressBarPreparingInstall;
    public final RelativeLayout rlSoftwareUpgraded;
    public final SeekBar seekBarInstall;
    public final AppCompatTextView tvAutoDownloadStatusIdle;
    public final AppCompatTextView tvAutoDownloadStatusPending;
    public final AppCompatTextView tvDesAutoDownloadStateIdle;
    public final AppCompatTextView tvDesAutoDownloadStatePending;
    public final AppCompatTextView tvDesConnect;
    public final AppCompatTextView tvInstallPercent;
    public final AppCompatTextView tvInstallingUpgrade;
    public final AppCompatTextView tvLearnMoreAboutFOTA;
    public final AppCompatTextView tvManufacturerVersionCurrent;
    public final AppCompatTextView tvReminder;
    /**
     * Declared as a plain TextView, unlike the AppCompatTextView text fields around it, so code
     * must not assume AppCompat-specific methods on it.
     */
    public final TextView tvRescheduleTime;
    public final AppCompatTextView tvSeeMore;
    public final AppCompatTextView tvSoftwareVersionCurrent;
    public final AppCompatTextView tvTimeRemainInstall;
    public final AppCompatTextView tvWarningNote;
    public final AppCompatTextView tvYourSoftware;

    /**
     * All 38 view parameters are positional and many share the AppCompatTextView or LinearLayout
     * type, so reordering them here or in the subclass's super call still compiles but puts views
     * in the wrong fields. The parameter order must match the argument order used by the subclass.
     * localFieldCount is the number of observable fields the library should track for this
     * binding.
     */
    protected FragmentFotaFe34Binding(
            Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnCancel,
            AppCompatTextView btnDownloadNow, AppCompatTextView btnInstallNow, LinearLayout btnReminder,
            AppCompatTextView btnRescheduleToInstall, AppCompatTextView btnScheduleToInstall,
            FrameLayout flLearnMoreAboutFota, FotaHeaderBinding fotaHeader, FotaWhatNewBinding layoutWhatNew,
            LinearLayout llAutoDownloadStateIdle, LinearLayout llAutoDownloadStatePending, LinearLayoutCompat llCallHotline,
            LinearLayout llCaution, LinearLayout llInstalling, LinearLayout llNoCar, LinearLayout llReschedule,
            LinearLayout llRescheduleLayout, LinearLayout llSecondary, LinearLayout llTertiary, ProgressBar progressBarPreparingInstall,
            RelativeLayout rlSoftwareUpgraded, SeekBar seekBarInstall, AppCompatTextView tvAutoDownloadStatusIdle,
            AppCompatTextView tvAutoDownloadStatusPending, AppCompatTextView tvDesAutoDownloadStateIdle,
            AppCompatTextView tvDesAutoDownloadStatePending, AppCompatTextView tvDesConnect,
            AppCompatTextView tvInstallPercent, AppCompatTextView tvInstallingUpgrade, AppCompatTextView tvLearnMoreAboutFOTA,
            AppCompatTextView tvManufacturerVersionCurrent, AppCompatTextView tvReminder, TextView tvRescheduleTime,
            AppCompatTextView tvSeeMore, AppCompatTextView tvSoftwareVersionCurrent, AppCompatTextView tvTimeRemainInstall,
            AppCompatTextView tvWarningNote, AppCompatTextView tvYourSoftware) {
        // The library base records the component, the root view that getRoot() returns later, and
        // the observed-field count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDownloadNow = btnDownloadNow;
        this.btnInstallNow = btnInstallNow;
        this.btnReminder = btnReminder;
        this.btnRescheduleToInstall = btnRescheduleToInstall;
        this.btnScheduleToInstall = btnScheduleToInstall;
        this.flLearnMoreAboutFota = flLearnMoreAboutFota;
        this.fotaHeader = fotaHeader;
        this.layoutWhatNew = layoutWhatNew;
        this.llAutoDownloadStateIdle = llAutoDownloadStateIdle;
        this.llAutoDownloadStatePending = llAutoDownloadStatePending;
        this.llCallHotline = llCallHotline;
        this.llCaution = llCaution;
        this.llInstalling = llInstalling;
        this.llNoCar = llNoCar;
        this.llReschedule = llReschedule;
        this.llRescheduleLayout = llRescheduleLayout;
        this.llSecondary = llSecondary;
        this.llTertiary = llTertiary;
        this.progressBarPreparingInstall = progressBarPreparingInstall;
        this.rlSoftwareUpgraded = rlSoftwareUpgraded;
        this.seekBarInstall = seekBarInstall;
        this.tvAutoDownloadStatusIdle = tvAutoDownloadStatusIdle;
        this.tvAutoDownloadStatusPending = tvAutoDownloadStatusPending;
        this.tvDesAutoDownloadStateIdle = tvDesAutoDownloadStateIdle;
        this.tvDesAutoDownloadStatePending = tvDesAutoDownloadStatePending;
        this.tvDesConnect = tvDesConnect;
        this.tvInstallPercent = tvInstallPercent;
        this.tvInstallingUpgrade = tvInstallingUpgrade;
        this.tvLearnMoreAboutFOTA = tvLearnMoreAboutFOTA;
        this.tvManufacturerVersionCurrent = tvManufacturerVersionCurrent;
        this.tvReminder = tvReminder;
        this.tvRescheduleTime = tvRescheduleTime;
        this.tvSeeMore = tvSeeMore;
        this.tvSoftwareVersionCurrent = tvSoftwareVersionCurrent;
        this.tvTimeRemainInstall = tvTimeRemainInstall;
        this.tvWarningNote = tvWarningNote;
        this.tvYourSoftware = tvYourSoftware;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which is null unless the app has set
     * one, and delegates to the two-argument overload.
     */
    public static FragmentFotaFe34Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFotaFe34Binding inflate(LayoutInflater inflater,
                                                  Object component) {
        // Passes a null parent with attachToParent false, so the inflated tree is not attached
        // anywhere and layout_ attributes on its root are not turned into layout params. The
        // caller must add getRoot() to a container itself. The result is the binding the library
        // creates for this layout, returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_fe34, null, false, component);
    }
}
