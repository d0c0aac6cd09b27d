/*
 * Base type for the eCall detail screen binding. It holds a map card, a MapView, and six text
 * views, plus a bindable view model slot. Callers get an instance through inflate or
 * inflateWithComponent, which call ViewDataBinding.inflateInternal on the fragment_ecall layout.
 * The concrete subclass returned from there fills the view fields and implements setViewModel.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.ecall.NotificationEcallDetailViewModel;

public abstract class FragmentEcallBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMapView;

    /**
     * MapView comes from the HERE SDK; the binding only exposes it, so its lifecycle calls are
     * left to the code that owns the fragment.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvLocateRescueVehicle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTriggeredTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWhatIsECall;

    @Bindable
    protected NotificationEcallDetailViewModel mViewModel;

    protected FragmentEcallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull CardView cardMapView, @NonNull MapView mapView,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLocateRescueVehicle,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTriggeredTime,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWhatIsECall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMapView = cardMapView;
        this.mapView = mapView;
        this.tvDescription = tvDescription;
        this.tvLocateRescueVehicle = tvLocateRescueVehicle;
        this.tvDate = tvDate;
        this.tvTriggeredTime = tvTriggeredTime;
        this.tvTitle = tvTitle;
        this.tvWhatIsECall = tvWhatIsECall;
    }

    /**
     * Accepts null, which clears the stored model.
     */
    public abstract void setViewModel(@Nullable NotificationEcallDetailViewModel viewModel);

    @NonNull
    public static FragmentEcallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which may be null when none was
        // registered.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEcallBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot in a
        // hierarchy. The cast assumes inflateInternal yields a binding of this type for
        // fragment_ecall.
        return (FragmentEcallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ecall, null, false, bindingComponent);
    }
}
