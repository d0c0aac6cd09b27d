/*
 * Fulfils the members-injector contract for the nearby-stations view model with an empty method;
 * its inherited error manager is set by the view-model factory instead.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingStationsNearbyViewModel_MembersInjector implements MembersInjector<ChargingStationsNearbyViewModel> {
  @Override
  public void injectMembers(ChargingStationsNearbyViewModel instance) {
    // No members of its own to inject.
  }
}
