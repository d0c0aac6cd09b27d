/*
 * Supplies a members injector whose injectMembers leaves the view model unchanged; the factory
 * sets the error manager separately through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyProfileAddressViewModel_MembersInjector implements MembersInjector<MyProfileAddressViewModel> {
  @Override
  public void injectMembers(MyProfileAddressViewModel instance) {
  }
}
