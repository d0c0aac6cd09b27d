/*
 * Field injection for GLBasePaymentFragment. Its one injected field, paymentNavigator, is set by a
 * static method and not by injectMembers.
 */
package com.selnozo.companion.global.base;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.paymentkitui.PaymentNavigator;

@QualifierMetadata
@DaggerGenerated
public final class GLBasePaymentFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<GLBasePaymentFragment<VM, VB>> {
  @Override
  public void injectMembers(GLBasePaymentFragment<VM, VB> instance) {
    // The field is set through the static injectPaymentNavigator.
  }

  /**
   * Writes the navigator straight into the fragment field. The raw parameter type lets one method
   * serve every VM and VB pairing.
   */
  public static void injectPaymentNavigator(GLBasePaymentFragment instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }
}
