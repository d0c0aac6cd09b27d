/*
 * Injects nothing into a MyProfileNameViewModel: injectMembers is empty, because
 * MyProfileNameViewModel_Factory sets the error manager itself.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyProfileNameViewModel_MembersInjector implements MembersInjector<MyProfileNameViewModel> {
  @Override
  public void injectMembers(MyProfileNameViewModel instance) {
  }
}
