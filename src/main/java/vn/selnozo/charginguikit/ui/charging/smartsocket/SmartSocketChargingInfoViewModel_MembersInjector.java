/*
 * Member injector for SmartSocketChargingInfoViewModel, which has no injected fields of its own.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartSocketChargingInfoViewModel_MembersInjector implements MembersInjector<SmartSocketChargingInfoViewModel> {
  /**
   * Does nothing. The factory sets the error manager through BaseViewModel_MembersInjector
   * instead.
   */
  @Override
  public void injectMembers(SmartSocketChargingInfoViewModel instance) {
  }
}
