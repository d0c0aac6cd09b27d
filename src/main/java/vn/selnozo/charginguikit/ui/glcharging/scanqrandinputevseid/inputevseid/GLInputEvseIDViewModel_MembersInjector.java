/*
 * Meets the members-injector contract for GLInputEvseIDViewModel with an injectMembers that sets
 * nothing on the instance and has no other effect.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLInputEvseIDViewModel_MembersInjector implements MembersInjector<GLInputEvseIDViewModel> {
  @Override
  public void injectMembers(GLInputEvseIDViewModel instance) {
    // The error manager is injected by GLInputEvseIDViewModel_Factory.
  }
}
