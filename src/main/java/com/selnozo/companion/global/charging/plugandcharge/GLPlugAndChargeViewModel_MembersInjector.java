/*
 * MembersInjector for GLPlugAndChargeViewModel. injectMembers leaves the instance unchanged, and
 * the view model declares no fields of its own to set.
 */
package com.selnozo.companion.global.charging.plugandcharge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLPlugAndChargeViewModel_MembersInjector implements MembersInjector<GLPlugAndChargeViewModel> {
  @Override
  public void injectMembers(GLPlugAndChargeViewModel instance) {
    // Inherited fields are set by GLPlugAndChargeViewModel_Factory.
  }
}
