/*
 * Member injector for RsaServiceHistoryViewModel that sets nothing, because its dependencies
 * arrive through the constructor in the factory.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaServiceHistoryViewModel_MembersInjector implements MembersInjector<RsaServiceHistoryViewModel> {
  @Override
  public void injectMembers(RsaServiceHistoryViewModel instance) {
    // No-op since constructor injection already happens.
  }
}
