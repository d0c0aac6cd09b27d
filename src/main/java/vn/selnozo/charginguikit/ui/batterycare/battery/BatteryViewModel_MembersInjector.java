/*
 * Implements a members injector for BatteryViewModel whose injectMembers does nothing, so a call
 * leaves any instance unchanged, even a null one.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryViewModel_MembersInjector implements MembersInjector<BatteryViewModel> {
  @Override
  public void injectMembers(BatteryViewModel instance) {
    // No members to inject.
  }
}
