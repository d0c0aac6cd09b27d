/*
 * injectMembers does nothing for RemoteControlViewModel. Its error manager is set by
 * RemoteControlViewModel_Factory through BaseViewModel's injector.
 */
package com.selnozo.companion.main.ui.remotecontrol;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RemoteControlViewModel_MembersInjector implements MembersInjector<RemoteControlViewModel> {
  @Override
  public void injectMembers(RemoteControlViewModel instance) {
  }
}
