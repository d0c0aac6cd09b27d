/*
 * An abstract data-binding base for the driver info row that holds a title and a content text
 * view. Its static inflate and bind go through ViewDataBinding with the default binding component.
 * They return whatever binding that component produces for this layout, cast to this base type.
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
 * Data-binding base of a title and content row of the driver info list.
 */
public abstract class ItemTextInfoContentRoleManagementBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the views that data binding maps.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it is
   * passed straight through.
   */
  protected ItemTextInfoContentRoleManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemTextInfoContentRoleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInfoContentRoleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and binding happen in one step, so the returned object already holds the title and
    // content views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_text_info_content_role_management, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextInfoContentRoleManagementBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout; bind is given the layout id so the
    // matching binding class is chosen.
    return (ItemTextInfoContentRoleManagementBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_text_info_content_role_management);
  }
}
