/*
 * Members injector with nothing to assign. RemoteParkingOutViewModel_Factory sets the error
 * manager itself.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteParkingOutViewModel_MembersInjector implements MembersInjector<RemoteParkingOutViewModel> {
  @Override
  public void injectMembers(RemoteParkingOutViewModel instance) {
    // No members to inject.
  }
}
