package com.selnozo.companion.main.ui.rsa.request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for RsaViewModel with an empty body; RsaViewModel_Factory sets the error manager
 * itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class RsaViewModel_MembersInjector implements MembersInjector<RsaViewModel> {
  @Override
  public void injectMembers(RsaViewModel instance) {
  }

}
