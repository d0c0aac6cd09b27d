/*
 * Dagger members injector for BasePaymentActivity. injectMembers does nothing; only the static
 * injectActivityNavigator writes the navigator, and it assigns the activityNavigator field
 * directly, so that field cannot be private.
 */
package vn.selnozo.paymentkitui.ui.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.paymentkitui.ActivityNavigator;

@QualifierMetadata
@DaggerGenerated
public final class BasePaymentActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BasePaymentActivity<VB>> {
  @Override
  public void injectMembers(BasePaymentActivity<VB> instance) {
  }

  public static <VB extends ViewBinding> void injectActivityNavigator(
      BasePaymentActivity<VB> instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
