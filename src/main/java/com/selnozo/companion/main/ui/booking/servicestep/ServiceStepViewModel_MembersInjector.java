/*
 * Members injector for ServiceStepViewModel that sets nothing; its error manager is filled in by
 * the view model factory instead.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceStepViewModel_MembersInjector implements MembersInjector<ServiceStepViewModel> {

  @Override
  public void injectMembers(ServiceStepViewModel instance) {
    // No members of its own to inject.
  }
}
