/*
 * Declares the typed handle for the rescue notification layout: four text view fields and a view
 * model slot, which a subclass fills in through the protected constructor and setViewModel. The
 * static inflate methods build the layout through the data binding runtime without a parent, so
 * the caller attaches the returned root itself.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.rescure.NotificationRescueVehicleViewModel;

public abstract class FragmentRescueBinding extends ViewDataBinding {
    public final AppCompatTextView contentText;
    public final AppCompatTextView locateRescueVehicleButton;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    /**
     * Held for the subclass's setViewModel and stays null until that is called.
     */
    protected NotificationRescueVehicleViewModel mViewModel;

    protected FragmentRescueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView contentText, AppCompatTextView locateRescueVehicleButton,
        AppCompatTextView timeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.locateRescueVehicleButton = locateRescueVehicleButton;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(NotificationRescueVehicleViewModel viewModel);

    public static FragmentRescueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null parent and false keeps the view unattached. The default component from the
     * one-argument overload is used unless the caller supplies one.
     */
    public static FragmentRescueBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rescue, null, false, component);
    }
}
