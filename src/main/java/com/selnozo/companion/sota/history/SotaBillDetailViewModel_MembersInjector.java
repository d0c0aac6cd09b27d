/*
 * Satisfies MembersInjector for SotaBillDetailViewModel with an empty injectMembers, so calling it
 * leaves an instance unchanged.
 */
package com.selnozo.companion.sota.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SotaBillDetailViewModel_MembersInjector implements MembersInjector<SotaBillDetailViewModel> {
  @Override
  public void injectMembers(SotaBillDetailViewModel instance) {
    // Members are set by the factory.
  }
}
