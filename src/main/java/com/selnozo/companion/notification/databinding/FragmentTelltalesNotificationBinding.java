/*
 * Declares the typed handle for the fragment_telltales_notification layout: an icon image and five
 * text views, assigned once by the protected constructor from a subclass. The static inflate
 * methods create it through the data binding runtime without a parent. No variables are declared
 * here, so the caller only reads the view fields and attaches the root.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

public abstract class FragmentTelltalesNotificationBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final AppCompatTextView causeText;
    public final AppCompatTextView contentText;
    public final AppCompatTextView goToVehicleAlertsButton;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    protected FragmentTelltalesNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iconImage, AppCompatTextView causeText,
        AppCompatTextView contentText, AppCompatTextView goToVehicleAlertsButton,
        AppCompatTextView timeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.causeText = causeText;
        this.contentText = contentText;
        this.goToVehicleAlertsButton = goToVehicleAlertsButton;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public static FragmentTelltalesNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTelltalesNotificationBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates unattached, with a null parent and false. The one-argument overload supplies
        // the default binding component, and the result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_telltales_notification, null, false, component);
    }
}
