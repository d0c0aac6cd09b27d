/*
 * Gives a payment plan row typed access to its single radio button, plus factories for it. Both
 * inflate overloads and bind pass R.layout.item_select_payment_plan and the default binding
 * component to ViewDataBinding, which builds the concrete binding from that layout id. The
 * one-argument inflate is the detached case of the three-argument one.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.trackorder.utils.ui.RightRadioButton;
import com.selnozo.companion.shopping.R;

/**
 * Data-binding base of one payment plan choice.
 */
public abstract class ItemSelectPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final RightRadioButton radPaymentPlan;

  protected ItemSelectPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, RightRadioButton radPaymentPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radPaymentPlan = radPaymentPlan;
  }

  @NonNull
  public static ItemSelectPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are not applied; pass the parent with
    // attachToRoot false to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_payment_plan, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectPaymentPlanBinding bind(@NonNull View view) {
    return (ItemSelectPaymentPlanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_select_payment_plan);
  }
}
