/*
 * Member injector for HomeViewModel that does nothing; HomeViewModel_Factory sets the error
 * manager instead.
 */
package com.selnozo.companion.main.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  @Override
  public void injectMembers(HomeViewModel instance) {
  }
}
