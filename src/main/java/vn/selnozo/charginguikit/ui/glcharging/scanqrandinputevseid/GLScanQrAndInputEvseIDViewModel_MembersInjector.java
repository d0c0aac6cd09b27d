/*
 * Meets the members-injector contract for GLScanQrAndInputEvseIDViewModel with an injectMembers
 * that sets nothing on the instance and has no other effect.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLScanQrAndInputEvseIDViewModel_MembersInjector implements MembersInjector<GLScanQrAndInputEvseIDViewModel> {
  @Override
  public void injectMembers(GLScanQrAndInputEvseIDViewModel instance) {
    // The error manager is injected by GLScanQrAndInputEvseIDViewModel_Factory.
  }
}
