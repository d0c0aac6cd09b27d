/*
 * Member injector for SupportCenterViewModel whose injectMembers does nothing; the error manager
 * is set by the factory instead.
 */
package com.selnozo.companion.main.ui.supportcenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SupportCenterViewModel_MembersInjector implements MembersInjector<SupportCenterViewModel> {
  @Override
  public void injectMembers(SupportCenterViewModel instance) {
  }
}
