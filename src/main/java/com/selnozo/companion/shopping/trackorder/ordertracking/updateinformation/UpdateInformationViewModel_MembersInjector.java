/*
 * Members injector for UpdateInformationViewModel whose injectMembers changes nothing; the error
 * manager is instead set by the factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdateInformationViewModel_MembersInjector implements MembersInjector<UpdateInformationViewModel> {
  @Override
  public void injectMembers(UpdateInformationViewModel instance) {
  }
}
