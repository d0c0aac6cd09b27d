/*
 * Declares the data-binding base for the add-driver fragment layout, exposing its button, email
 * input and LinearLayout root as fields set by a subclass constructor. Both inflate overloads
 * create the layout through ViewDataBinding.inflateInternal with no parent and no attaching; the
 * short one supplies the default binding component.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.vehicle.R;

public abstract class FragmentAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddDriver;

  @NonNull
  public final CustomEditTextItem inputEmail;

  @NonNull
  public final LinearLayout root;

  /**
   * _localFieldCount is passed on to ViewDataBinding; FragmentAddDriverBindingImpl passes 0 since
   * it observes no fields.
   */
  protected FragmentAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddDriver, CustomEditTextItem inputEmail, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDriver = btnAddDriver;
    this.inputEmail = inputEmail;
    this.root = root;
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_driver, null, false, component);
  }
}
