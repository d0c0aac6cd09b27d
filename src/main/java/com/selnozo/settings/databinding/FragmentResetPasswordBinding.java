/*
 * Declares the data-binding contract for the fragment_reset_password layout: two text views and a
 * view model slot, with setViewModel left to a subclass. The static inflate methods ask the
 * data-binding library to inflate the layout and return whichever concrete binding it maps to that
 * layout.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settings.ui.accountsetting.resetpassword.AccountResetPasswordViewModel;
import com.selnozo.settings.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final TextView tvEmailTo;

  /**
   * Holds the last value passed to setViewModel in a subclass, and is null until that is first
   * called.
   */
  protected AccountResetPasswordViewModel mViewModel;

  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnResetPassword, TextView tvEmailTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.tvEmailTo = tvEmailTo;
  }

  public abstract void setViewModel(@Nullable AccountResetPasswordViewModel viewModel);

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, null, false,
        component);
  }
}
