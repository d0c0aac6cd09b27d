/*
 * Unlike the other bindings in this package, it extends ViewDataBinding rather than implementing
 * ViewBinding, and it is abstract with no bind method. Instances are obtained through inflate,
 * which goes through ViewDataBinding.inflateInternal for
 * R.layout.fragment_remote_control_activation_notification.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

public abstract class FragmentRemoteControlActivationNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView tvGoToSettings;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to the
   * ViewDataBinding superclass, and the four text views are kept as final fields.
   */
  protected FragmentRemoteControlActivationNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstText, AppCompatTextView tvGoToSettings,
      AppCompatTextView thirdText, AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.tvGoToSettings = tvGoToSettings;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static FragmentRemoteControlActivationNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so callers who do not supply
    // a binding component get the global default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteControlActivationNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToParent, so the inflated layout is never attached
    // here; the caller must add the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_control_activation_notification, null, false, component);
  }
}
