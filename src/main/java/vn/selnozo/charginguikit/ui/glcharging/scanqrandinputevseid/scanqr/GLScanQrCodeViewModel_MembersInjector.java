/*
 * Member injector for GLScanQrCodeViewModel with nothing to inject, because the view model model's
 * factory sets the error manager through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLScanQrCodeViewModel_MembersInjector implements MembersInjector<GLScanQrCodeViewModel> {
  @Override
  public void injectMembers(GLScanQrCodeViewModel instance) {
  }
}
