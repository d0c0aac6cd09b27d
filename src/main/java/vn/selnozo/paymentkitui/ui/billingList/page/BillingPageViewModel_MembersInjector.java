/*
 * Injects members into an existing BillingPageViewModel. Its only step sets the error manager on
 * the base view model, taking it from the stored provider.
 */
package vn.selnozo.paymentkitui.ui.billingList.page;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillingPageViewModel_MembersInjector implements MembersInjector<BillingPageViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Makes the same call that BillingPageViewModel_Factory.get() makes after construction.
   */
  @Override
  public void injectMembers(BillingPageViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
