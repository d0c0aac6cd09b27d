/*
 * Base binding for the FOTA install completed notification layout, exposing five text views.
 * Instances come from inflate, which uses the default binding component, or from
 * inflateWithComponent with an explicit one. Both call ViewDataBinding.inflateInternal on
 * fragment_fota_install_completed_notification without a parent or attaching.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

/**
 * Data-binding base with no bindable variable and no view model setter. The five views are set
 * once by the constructor and never change.
 */
public abstract class FragmentFotaInstallCompletedNotificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView messageView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView actionView;

    /**
     * Unlike the other four fields, whose names describe a role, this one follows the tv prefix
     * used by the layouts' ids.
     */
    @NonNull
    public final AppCompatTextView tvLearnWhatNew;

    /**
     * The local field count is passed through to ViewDataBinding so the concrete subclass controls
     * how many observable fields it tracks.
     */
    protected FragmentFotaInstallCompletedNotificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView messageView, @NonNull AppCompatTextView dateView,
            @NonNull AppCompatTextView actionView, @NonNull AppCompatTextView tvLearnWhatNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.dateView = dateView;
        this.actionView = actionView;
        this.tvLearnWhatNew = tvLearnWhatNew;
    }

    @NonNull
    public static FragmentFotaInstallCompletedNotificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The default component may be null when none was registered; it is passed on unchanged.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFotaInstallCompletedNotificationBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, Object bindingComponent) {
        // The result is unattached, so the caller must add getRoot to a container. The cast relies
        // on inflateInternal returning a binding of this type for this layout.
        return (FragmentFotaInstallCompletedNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_install_completed_notification, null, false, bindingComponent);
    }
}
