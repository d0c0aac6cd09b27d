/*
 * Dagger members injector for BasePaymentFragment. injectMembers does nothing. Each of the two
 * static methods assigns one field directly, the payment navigator or the build config manager.
 * Neither method checks its argument, so a null passed in is stored as it is, and the two fields
 * must stay visible to this package.
 */
package vn.selnozo.paymentkitui.ui.base;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.paymentkitui.PaymentNavigator;

@QualifierMetadata
@DaggerGenerated
public final class BasePaymentFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BasePaymentFragment<VM, VB>> {
  @Override
  public void injectMembers(BasePaymentFragment<VM, VB> instance) {
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectPaymentNavigator(
      BasePaymentFragment<VM, VB> instance, PaymentNavigator navigator) {
    instance.paymentNavigator = navigator;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectBuildConfigManager(
      BasePaymentFragment<VM, VB> instance, BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
