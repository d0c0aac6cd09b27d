/*
 * Member injector for SmartSocketScanQrCodeViewModel, which declares no injected fields itself.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SmartSocketScanQrCodeViewModel_MembersInjector implements MembersInjector<SmartSocketScanQrCodeViewModel> {
  /**
   * Does nothing. The error manager is set in the factory through BaseViewModel_MembersInjector.
   */
  @Override
  public void injectMembers(SmartSocketScanQrCodeViewModel instance) {
  }
}
