/*
 * Fulfils Dagger's MembersInjector contract for ChargingSettingViewModel; injectMembers does
 * nothing, since the factory sets the error manager itself.
 */
package vn.selnozo.charginguikit.ui.charging.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChargingSettingViewModel_MembersInjector implements MembersInjector<ChargingSettingViewModel> {
  @Override
  public void injectMembers(ChargingSettingViewModel instance) {
  }
}
