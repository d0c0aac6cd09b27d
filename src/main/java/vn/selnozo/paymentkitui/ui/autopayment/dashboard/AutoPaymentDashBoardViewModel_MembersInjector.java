/*
 * Members injector for AutoPaymentDashBoardViewModel that does nothing, since the view model
 * declares no injected fields of its own; the inherited error manager is set by the factory
 * instead.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPaymentDashBoardViewModel_MembersInjector implements MembersInjector<AutoPaymentDashBoardViewModel> {
  @Override
  public void injectMembers(AutoPaymentDashBoardViewModel autoPaymentDashBoardViewModel) {
    // No members of its own to inject.
  }
}
