/*
 * Declares the data-binding base for the fragment_my_profile_name layout: it holds the name input
 * view and the view model slot, while a subclass such as FragmentMyProfileNameBindingImpl supplies
 * setViewModel and the binding logic.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.settings.ui.accountsetting.myprofile.MyProfileNameViewModel;
import com.selnozo.settings.R;

public abstract class FragmentMyProfileNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditTextItem nameInput;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set.
   */
  protected MyProfileNameViewModel viewModel;

  protected FragmentMyProfileNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextItem nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
  }

  public abstract void setViewModel(@Nullable MyProfileNameViewModel viewModel);

  @NonNull
  public static FragmentMyProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached; the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_profile_name, null, false,
        component);
  }
}
