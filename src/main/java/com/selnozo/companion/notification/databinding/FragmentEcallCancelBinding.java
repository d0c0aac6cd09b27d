/*
 * Base binding for the eCall cancellation layout, exposing four text views and a bindable view
 * model. The static inflate methods go through ViewDataBinding.inflateInternal with the
 * fragment_ecall_cancel layout. The returned instance is the concrete type that stores the view
 * model.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.ecall.cancel.NotificationECallCancelViewModel;

public abstract class FragmentEcallCancelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvLocateRescueVehicle;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected NotificationECallCancelViewModel mViewModel;

    protected FragmentEcallCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLocateRescueVehicle,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvLocateRescueVehicle = tvLocateRescueVehicle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable NotificationECallCancelViewModel viewModel);

    @NonNull
    public static FragmentEcallCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, which can be null if none was set.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEcallCancelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // The root comes back unattached because parent is null and attach is false; the caller
        // must add it to a container.
        return (FragmentEcallCancelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecall_cancel, null, false, bindingComponent);
    }
}
