/*
 * Declares the member injector for CommunityViewModel; calling injectMembers leaves the instance
 * unchanged, so repeated calls have no effect.
 */
package com.selnozo.companion.feature.community.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_MembersInjector implements MembersInjector<CommunityViewModel> {
  // Members are injected by the view model factory.
  @Override
  public void injectMembers(CommunityViewModel instance) {
  }
}
