/*
 * Declares the data-binding class for fragment_role_info, with nine typed view fields that
 * FragmentRoleInfoBindingImpl fills from the inflated tree. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with no parent and no attach. The one-argument form uses
 * DataBindingUtil's default component.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public abstract class FragmentRoleInfoBinding extends ViewDataBinding {
  public final AppCompatTextView btnActionBlue;

  public final AppCompatTextView btnActionWhite;

  public final AppCompatTextView btnCopyVerifyCode;

  public final ImageView ivAvatar;

  public final BaseRecyclerView rcvListItem;

  public final AppCompatTextView tvExpireTime;

  public final AppCompatTextView tvVerifyCode;

  public final LinearLayout viewAction;

  public final LinearLayout viewVerifyCode;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the Impl passes
   * zero. The view arguments arrive in field order, not in the order the layout IDs are numbered.
   */
  protected FragmentRoleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionBlue, AppCompatTextView btnActionWhite,
      AppCompatTextView btnCopyVerifyCode, ImageView ivAvatar, BaseRecyclerView rcvListItem,
      AppCompatTextView tvExpireTime, AppCompatTextView tvVerifyCode, LinearLayout viewAction,
      LinearLayout viewVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionBlue = btnActionBlue;
    this.btnActionWhite = btnActionWhite;
    this.btnCopyVerifyCode = btnCopyVerifyCode;
    this.ivAvatar = ivAvatar;
    this.rcvListItem = rcvListItem;
    this.tvExpireTime = tvExpireTime;
    this.tvVerifyCode = tvVerifyCode;
    this.viewAction = viewAction;
    this.viewVerifyCode = viewVerifyCode;
  }

  public static FragmentRoleInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so the root gets no parent layout params. component is
   * handed to inflateInternal, which builds the concrete binding.
   */
  public static FragmentRoleInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRoleInfoBinding>inflateInternal(inflater, R.layout.fragment_role_info, null, false, component);
  }
}
