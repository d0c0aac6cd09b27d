/*
 * Meets the MembersInjector contract for UserGuideSearchViewModel; injectMembers sets nothing, as
 * the factory assigns the error manager directly.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserGuideSearchViewModel_MembersInjector implements MembersInjector<UserGuideSearchViewModel> {
  @Override
  public void injectMembers(UserGuideSearchViewModel instance) {
  }
}
