/*
 * Meets the MembersInjector contract for UserGuideDetailViewModel; injectMembers assigns no
 * fields, while the factory sets the error manager itself.
 */
package com.selnozo.companion.main.ui.userguide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserGuideDetailViewModel_MembersInjector implements MembersInjector<UserGuideDetailViewModel> {
  @Override
  public void injectMembers(UserGuideDetailViewModel instance) {
  }
}
