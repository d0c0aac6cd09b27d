/*
 * Members injector with nothing to set. The view model's error manager is assigned by
 * RemoteParkingOutTypeViewModel_Factory instead.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteParkingOutTypeViewModel_MembersInjector implements MembersInjector<RemoteParkingOutTypeViewModel> {
  @Override
  public void injectMembers(RemoteParkingOutTypeViewModel instance) {
    // No members to inject.
  }
}
