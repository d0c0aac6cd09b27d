/*
 * Injects nothing into a MyProfileViewModel: injectMembers is empty, since
 * MyProfileViewModel_Factory sets the error manager directly.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyProfileViewModel_MembersInjector implements MembersInjector<MyProfileViewModel> {
  @Override
  public void injectMembers(MyProfileViewModel instance) {
  }
}
