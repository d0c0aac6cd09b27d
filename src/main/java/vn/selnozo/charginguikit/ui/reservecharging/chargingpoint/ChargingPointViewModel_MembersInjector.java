/*
 * Member injector for ChargingPointViewModel with no members of its own; its factory sets the
 * error manager instead.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingPointViewModel_MembersInjector implements MembersInjector<ChargingPointViewModel> {
  /**
   * Sets nothing: the factory passes dependencies to the constructor and sets the error manager
   * itself.
   */
  @Override
  public void injectMembers(ChargingPointViewModel instance) {
  }
}
