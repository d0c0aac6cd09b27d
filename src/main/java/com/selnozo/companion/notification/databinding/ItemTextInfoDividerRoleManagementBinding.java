/*
 * An abstract data-binding base for a divider row that has no named views. inflate and bind only
 * route the layout id and the default component through ViewDataBinding, then cast the result to
 * this type.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

/**
 * Data-binding base of a divider row of the driver info list.
 */
public abstract class ItemTextInfoDividerRoleManagementBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; the divider has no views of its own to store.
   */
  protected ItemTextInfoDividerRoleManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextInfoDividerRoleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInfoDividerRoleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the binding instance comes from data binding's own
    // lookup for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_text_info_divider_role_management, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextInfoDividerRoleManagementBinding bind(@NonNull View view) {
    // Returns null-or-binding from ViewDataBinding.bind cast to this type; the view has to be
    // inflated from the divider layout.
    return (ItemTextInfoDividerRoleManagementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_text_info_divider_role_management);
  }
}
