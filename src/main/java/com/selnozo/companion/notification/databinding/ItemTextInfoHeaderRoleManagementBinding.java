/*
 * An abstract data-binding base for the driver info header row, exposing one header text view. The
 * subclass constructor supplies that view. The static inflate and bind go through ViewDataBinding
 * with the default component and cast the result to this type.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

/**
 * Data-binding base of a header row of the driver info list.
 */
public abstract class ItemTextInfoHeaderRoleManagementBinding extends ViewDataBinding {
  /**
   * The single header view, assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final AppCompatTextView headerText;

  /**
   * The header view comes from the subclass's mapped bindings; _localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  protected ItemTextInfoHeaderRoleManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static ItemTextInfoHeaderRoleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInfoHeaderRoleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the layout id lets data binding pick the binding class for the header layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_text_info_header_role_management, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextInfoHeaderRoleManagementBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from the header layout.
    return (ItemTextInfoHeaderRoleManagementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_text_info_header_role_management);
  }
}
