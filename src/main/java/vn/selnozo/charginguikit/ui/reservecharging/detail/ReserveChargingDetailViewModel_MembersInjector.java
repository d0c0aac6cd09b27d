/*
 * A MembersInjector for ReserveChargingDetailViewModel that declares no fields and only an empty
 * no-argument constructor.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingDetailViewModel_MembersInjector implements MembersInjector<ReserveChargingDetailViewModel> {
  /**
   * Sets nothing: the factory passes dependencies to the constructor and sets the error manager
   * itself.
   */
  @Override
  public void injectMembers(ReserveChargingDetailViewModel instance) {
  }
}
