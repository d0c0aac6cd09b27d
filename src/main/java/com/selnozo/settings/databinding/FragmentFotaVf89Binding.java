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
 * FragmentFotaFe34Binding, but its field names and set differ (rlNotice exists only here), so code
 * cannot treat the two interchangeably.
 */
public abstract class FragmentFotaVf89Binding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayout headerLayout;
    public final FrameLayout learnMoreFrame;
    /**
     * These two fields are bindings of nested layouts, not views.
     */
    public final FotaHeaderBinding fotaHeader;
    public final FotaWhatNewBinding whatNewLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout rescheduleLayout;
    /**
     * This is the only LinearLayoutCompat field. The declared type must match the layout element
     * for a cast of the mapped view to succeed.
     */
    public final LinearLayoutCompat compatLayout;
    public final LinearLayout autoDownloadIdleLayout;
    public final LinearLayout autoDownloadPendingLayout;
    public final LinearLayout callHotlineLayout;
    public final LinearLayout cautionLayout;
    public final LinearLayout installingLayout;
    public final ProgressBar installProgressBar;
    public final RelativeLayout softwareUpgradedLayout;
    public final RelativeLayout rlNotice;
    public final SeekBar installSeekBar;
    public final AppCompatTextView statusText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView percentText;
    public final AppCompatTextView remainTimeText;
    public final AppCompatTextView warningText;
    public final AppCompatTextView reminderText;
    public final AppCompatTextView seeMoreText;
    public final AppCompatTextView versionText;
    public final AppCompatTextView manufacturerText;
    public final AppCompatTextView learnMoreText;
    public final AppCompatTextView yourSoftwareText;
    public final AppCompatTextView connectText;
    public final AppCompatTextView rescheduleTimeText;
    public final AppCompatTextView installingText;
    public final AppCompatTextView callHotlineText;

    /**
     * Each parameter is stored in the field of the same name. Any subclass passing views by
     * position must match this order exactly, since long runs of parameters share a type and a
     * swap would still compile.
     */
    protected FragmentFotaVf89Binding(
            Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
            AppCompatTextView subtitleText, LinearLayout headerLayout, FrameLayout learnMoreFrame,
            FotaHeaderBinding fotaHeader, FotaWhatNewBinding whatNewLayout, LinearLayout contentLayout,
            LinearLayout rescheduleLayout, LinearLayoutCompat compatLayout, LinearLayout autoDownloadIdleLayout,
            LinearLayout autoDownloadPendingLayout, LinearLayout callHotlineLayout, LinearLayout cautionLayout,
            LinearLayout installingLayout, ProgressBar installProgressBar, RelativeLayout softwareUpgradedLayout,
            RelativeLayout rlNotice, SeekBar installSeekBar, AppCompatTextView statusText,
            AppCompatTextView descriptionText, AppCompatTextView percentText, AppCompatTextView remainTimeText,
            AppCompatTextView warningText, AppCompatTextView reminderText, AppCompatTextView seeMoreText,
            AppCompatTextView versionText, AppCompatTextView manufacturerText, AppCompatTextView learnMoreText,
            AppCompatTextView yourSoftwareText, AppCompatTextView connectText, AppCompatTextView rescheduleTimeText,
            AppCompatTextView installingText, AppCompatTextView callHotlineText) {
        // localFieldCount sizes the base's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.learnMoreFrame = learnMoreFrame;
        this.fotaHeader = fotaHeader;
        this.whatNewLayout = whatNewLayout;
        this.contentLayout = contentLayout;
        this.rescheduleLayout = rescheduleLayout;
        this.compatLayout = compatLayout;
        this.autoDownloadIdleLayout = autoDownloadIdleLayout;
        this.autoDownloadPendingLayout = autoDownloadPendingLayout;
        this.callHotlineLayout = callHotlineLayout;
        this.cautionLayout = cautionLayout;
        this.installingLayout = installingLayout;
        this.installProgressBar = installProgressBar;
        this.softwareUpgradedLayout = softwareUpgradedLayout;
        this.rlNotice = rlNotice;
        this.installSeekBar = installSeekBar;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.percentText = percentText;
        this.remainTimeText = remainTimeText;
        this.warningText = warningText;
        this.reminderText = reminderText;
        this.seeMoreText = seeMoreText;
        this.versionText = versionText;
        this.manufacturerText = manufacturerText;
        this.learnMoreText = learnMoreText;
        this.yourSoftwareText = yourSoftwareText;
        this.connectText = connectText;
        this.rescheduleTimeText = rescheduleTimeText;
        this.installingText = installingText;
        this.callHotlineText = callHotlineText;
    }

    /**
     * Uses the component last installed through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentFotaVf89Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFotaVf89Binding inflate(LayoutInflater inflater,
                                                  Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_vf89, null, false, component);
    }
}
