/*
 * The injectMembers method here does nothing for GSMChargingInfoViewModel. The error manager is
 * set by the factory through BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GSMChargingInfoViewModel_MembersInjector implements MembersInjector<GSMChargingInfoViewModel> {
  @Override
  public void injectMembers(GSMChargingInfoViewModel instance) {
  }
}
