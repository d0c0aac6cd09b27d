/*
 * Meets the MembersInjector contract for UserGuideViewModel; injectMembers writes no fields, since
 * the factory sets the error manager.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserGuideViewModel_MembersInjector implements MembersInjector<UserGuideViewModel> {
  @Override
  public void injectMembers(UserGuideViewModel instance) {
  }
}
