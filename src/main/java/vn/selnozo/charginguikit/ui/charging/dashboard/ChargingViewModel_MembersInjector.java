/*
 * Member injector for ChargingViewModel that has nothing of its own to inject. injectMembers
 * leaves the instance as it is.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingViewModel_MembersInjector implements MembersInjector<ChargingViewModel> {
  @Override
  public void injectMembers(ChargingViewModel instance) {
  }
}
