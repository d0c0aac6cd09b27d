/*
 * Meets the MembersInjector contract for GLSelectChargePointViewModel while leaving the instance
 * untouched. The factory supplies its dependencies and sets the error manager itself.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLSelectChargePointViewModel_MembersInjector implements MembersInjector<GLSelectChargePointViewModel> {
  @Override
  public void injectMembers(GLSelectChargePointViewModel instance) {
    // No members to inject.
  }
}
