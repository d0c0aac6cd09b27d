/*
 * A MembersInjector for ReserveChargingConfirmViewModel that declares no fields and only an empty
 * no-argument constructor.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingConfirmViewModel_MembersInjector implements MembersInjector<ReserveChargingConfirmViewModel> {
  /**
   * Sets nothing: the factory passes dependencies to the constructor and sets the error manager
   * itself.
   */
  @Override
  public void injectMembers(ReserveChargingConfirmViewModel instance) {
  }
}
