/*
 * Declares the typed handle for the fragment_rsa_request_notification layout: four text view
 * fields set once by the protected constructor, plus a nullable fragment reference whose setter a
 * subclass supplies. The static inflate methods create the binding through the data binding
 * runtime with no parent, so the caller attaches the root.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.rsa.NotificationRsaRequestFragment;

public abstract class FragmentRsaRequestNotificationBinding extends ViewDataBinding {
    public final AppCompatTextView contentText;
    public final AppCompatTextView tvGoToRsa;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    protected FragmentRsaRequestNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView contentText, AppCompatTextView tvGoToRsa,
        AppCompatTextView timeText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.tvGoToRsa = tvGoToRsa;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /** The screen the layout's expressions reach; set by the fragment once its view exists. */
    @Nullable
    protected NotificationRsaRequestFragment mFragment;

    public abstract void setFragment(@Nullable NotificationRsaRequestFragment fragment);

    /**
     * Returns null until setFragment has been called with a fragment.
     */
    @Nullable
    public NotificationRsaRequestFragment getFragment() {
        return mFragment;
    }

    public static FragmentRsaRequestNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRsaRequestNotificationBinding inflate(LayoutInflater inflater,
        Object component) {
        // The layout is inflated unattached, with a null parent and false. The one-argument
        // overload fills in the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rsa_request_notification, null, false, component);
    }
}
