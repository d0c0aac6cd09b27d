/*
 * Member injector for ECVanChargingViewModel that declares no injection methods, so it sets no
 * fields.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ECVanChargingViewModel_MembersInjector implements MembersInjector<ECVanChargingViewModel> {
  @Override
  public void injectMembers(ECVanChargingViewModel instance) {
  }
}
