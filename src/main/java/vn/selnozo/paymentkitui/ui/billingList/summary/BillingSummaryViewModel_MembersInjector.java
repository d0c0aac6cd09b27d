/*
 * Injects members into an existing BillingSummaryViewModel. Its only step sets the error manager
 * on the base view model from the stored provider.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BillingSummaryViewModel_MembersInjector implements MembersInjector<BillingSummaryViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Makes the same call that BillingSummaryViewModel_Factory.get() makes after construction.
   */
  @Override
  public void injectMembers(BillingSummaryViewModel instance) {
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
