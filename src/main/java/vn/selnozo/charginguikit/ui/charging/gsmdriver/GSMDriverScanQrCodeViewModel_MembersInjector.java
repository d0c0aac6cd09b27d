/*
 * The injectMembers method here is empty for GSMDriverScanQrCodeViewModel. Its error manager is
 * set by the factory through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GSMDriverScanQrCodeViewModel_MembersInjector implements MembersInjector<GSMDriverScanQrCodeViewModel> {
  @Override
  public void injectMembers(GSMDriverScanQrCodeViewModel instance) {
  }
}
