/*
 * Holds references to the identified views of fragment_fota_vf89, including two nested bindings
 * for included sections, and inflates that layout through the data-binding library. A concrete
 * subclass created by the library finds the views and passes them positionally to the protected
 * constructor, which stores each in a public final field. UI code then reads these fields directly
 * instead of searching the view tree. getRoot() returns the root View given to the base
 * constructor.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

/**
 * View references for fragment_fota_vf89. It uses the same nested binding types as
 * FragmentFotaFe34Binding, but its field names and set differ (rootView exists only here), so code
 * cannot treat the two interchangeably.
 */
public abstract class FragmentFotaVf89Binding extends ViewDataBinding {

    /**
     * Each field is set once, in the constructor, to whatever the subclass passed, so a view the
     * subclass did not find is null here.
     */
    public final AppCompatTextView btnDownloadNow;
    public final AppCompatTextView btnInstallNow;
    public final LinearLayout btnSchedule;
    public final FrameLayout flLearnMoreAboutFota;
    /**
     * A nested binding object for an included section, not a View; the header's views are reached
     * through its own fields.
     */
    public final FotaHeaderBinding fotaHeader;
    /**
     * Also a nested binding for an included section; it is null when the subclass supplies none.
     */
    public final FotaWhatNewBinding whatNewLayout;
    public final LinearLayout llAutoDownloadStateIdle;
    public final LinearLayout llAutoDownloadStatePending;
    /**
     * A LinearLayoutCompat, while callHotlineLayout below is a plain LinearLayout; they are
     * separate fields of different types.
     */
    public final LinearLayoutCompat llCallHotline;
    public final LinearLayout llCaution;
    public final LinearLayout llInstalling;
    public final LinearLayout callHotlineLayout;
    public final LinearLayout llSoftwareUpgrades;
    public final LinearLayout llFotaDetail;
    public final ProgressBar progressBarPreparingInstall;
    public final RelativeLayout rlSoftwareUpgraded;
    /**
     * A separate field from the root returned by getRoot(); the two are the same object only if
     * the subclass passes the same view for both arguments.
     */
    public final RelativeLayout rootView;
    public final SeekBar seekBarInstall;
    public final AppCompatTextView statusText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView tvDesAutoDownloadStateIdle;
    public final AppCompatTextView tvDesAutoDownloadStatePending;
    public final AppCompatTextView tvDesConnect;
    public final AppCompatTextView tvInstallPercent;
    public final AppCompatTextView tvInstallingUpgrade;
    public final AppCompatTextView versionText;
    public final AppCompatTextView manufacturerText;
    public final AppCompatTextView learnMoreText;
    public final AppCompatTextView tvSeeMore;
    public final AppCompatTextView connectText;
    public final AppCompatTextView tvTimeRemainInstall;
    public final AppCompatTextView installingText;
    public final AppCompatTextView callHotlineText;

    /**
     * Takes 33 view arguments by position, and many share the AppCompatTextView or LinearLayout
     * type, so a reordering here or in the subclass's super call compiles but stores views in the
     * wrong fields. localFieldCount is the number of observable fields the library should track.
     */
    protected FragmentFotaVf89Binding(
            Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnDownloadNow,
            AppCompatTextView btnInstallNow, LinearLayout btnSchedule, FrameLayout flLearnMoreAboutFota,
            FotaHeaderBinding fotaHeader, FotaWhatNewBinding whatNewLayout, LinearLayout llAutoDownloadStateIdle,
            LinearLayout llAutoDownloadStatePending, LinearLayoutCompat llCallHotline, LinearLayout llCaution,
            LinearLayout llInstalling, LinearLayout callHotlineLayout, LinearLayout llSoftwareUpgrades,
            LinearLayout llFotaDetail, ProgressBar progressBarPreparingInstall, RelativeLayout rlSoftwareUpgraded,
            RelativeLayout rootView, SeekBar seekBarInstall, AppCompatTextView statusText,
            AppCompatTextView descriptionText, AppCompatTextView tvDesAutoDownloadStateIdle, AppCompatTextView tvDesAutoDownloadStatePending,
            AppCompatTextView tvDesConnect, AppCompatTextView tvInstallPercent, AppCompatTextView tvInstallingUpgrade,
            AppCompatTextView versionText, AppCompatTextView manufacturerText, AppCompatTextView learnMoreText,
            AppCompatTextView tvSeeMore, AppCompatTextView connectText, AppCompatTextView tvTimeRemainInstall,
            AppCompatTextView installingText, AppCompatTextView callHotlineText) {
        // The library base stores the component, the root view that getRoot() returns and the
        // observed-field count before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnDownloadNow = btnDownloadNow;
        this.btnInstallNow = btnInstallNow;
        this.btnSchedule = btnSchedule;
        this.flLearnMoreAboutFota = flLearnMoreAboutFota;
        this.fotaHeader = fotaHeader;
        this.whatNewLayout = whatNewLayout;
        this.llAutoDownloadStateIdle = llAutoDownloadStateIdle;
        this.llAutoDownloadStatePending = llAutoDownloadStatePending;
        this.llCallHotline = llCallHotline;
        this.llCaution = llCaution;
        this.llInstalling = llInstalling;
        this.callHotlineLayout = callHotlineLayout;
        this.llSoftwareUpgrades = llSoftwareUpgrades;
        this.llFotaDetail = llFotaDetail;
        this.progressBarPreparingInstall = progressBarPreparingInstall;
        this.rlSoftwareUpgraded = rlSoftwareUpgraded;
        this.rootView = rootView;
        this.seekBarInstall = seekBarInstall;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.tvDesAutoDownloadStateIdle = tvDesAutoDownloadStateIdle;
        this.tvDesAutoDownloadStatePending = tvDesAutoDownloadStatePending;
        this.tvDesConnect = tvDesConnect;
        this.tvInstallPercent = tvInstallPercent;
        this.tvInstallingUpgrade = tvInstallingUpgrade;
        this.versionText = versionText;
        this.manufacturerText = manufacturerText;
        this.learnMoreText = learnMoreText;
        this.tvSeeMore = tvSeeMore;
        this.connectText = connectText;
        this.tvTimeRemainInstall = tvTimeRemainInstall;
        this.installingText = installingText;
        this.callHotlineText = callHotlineText;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which is null unless the app has set
     * one, then delegates to the two-argument overload.
     */
    public static FragmentFotaVf89Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFotaVf89Binding inflate(LayoutInflater inflater,
                                                  Object component) {
        // Inflates with a null parent and attachToParent false, so the tree is attached nowhere
        // and layout_ attributes on its root are not applied as layout params until the caller
        // adds getRoot() to a container. The result is the binding the library creates for this
        // layout, returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_vf89, null, false, component);
    }
}
