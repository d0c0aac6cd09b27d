/*
 * Member injector for AutoDownloadViewModel that does nothing, because its dependencies arrive
 * through the constructor and its error manager is set by the factory.
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoDownloadViewModel_MembersInjector implements MembersInjector<AutoDownloadViewModel> {
  public AutoDownloadViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(AutoDownloadViewModel instance) {
    // No members to inject.
  }
}
