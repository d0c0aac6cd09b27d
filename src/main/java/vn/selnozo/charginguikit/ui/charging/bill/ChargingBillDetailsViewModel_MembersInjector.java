/*
 * Members injector for ChargingBillDetailsViewModel; injectMembers has no body because the factory
 * sets the error manager itself.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingBillDetailsViewModel_MembersInjector implements MembersInjector<ChargingBillDetailsViewModel> {
  @Override
  public void injectMembers(ChargingBillDetailsViewModel instance) {
  }
}
