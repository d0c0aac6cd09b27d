/*
 * Gives typed access to a single TextView passed in by the subclass constructor; no data variable
 * is declared, so its text is set by callers directly.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextChargingNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemTextChargingNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
