/*
 * Member injector for RemoteControlViewModel that does nothing; its error manager is set by
 * RemoteControlViewModel_Factory instead.
 */
package com.selnozo.companion.main.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteControlViewModel_MembersInjector implements MembersInjector<RemoteControlViewModel> {
  @Override
  public void injectMembers(RemoteControlViewModel instance) {
  }
}
