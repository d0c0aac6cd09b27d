/*
 * Member injector for ChargingPointPageViewModel with no members of its own; its factory sets the
 * error manager instead.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingPointPageViewModel_MembersInjector implements MembersInjector<ChargingPointPageViewModel> {
  /**
   * Sets nothing: the factory passes dependencies to the constructor and sets the error manager
   * itself.
   */
  @Override
  public void injectMembers(ChargingPointPageViewModel instance) {
  }
}
