/*
 * Member injector for ChargingTargetDetailViewModel with no members of its own to inject.
 * injectMembers leaves the instance unchanged.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingTargetDetailViewModel_MembersInjector implements MembersInjector<ChargingTargetDetailViewModel> {
  @Override
  public void injectMembers(ChargingTargetDetailViewModel instance) {
  }
}
