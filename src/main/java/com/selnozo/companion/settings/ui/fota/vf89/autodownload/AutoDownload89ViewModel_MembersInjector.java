/*
 * Members injector for AutoDownload89ViewModel with an empty injectMembers; the view model's error
 * manager is set by AutoDownload89ViewModel_Factory after construction instead.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoDownload89ViewModel_MembersInjector implements MembersInjector<AutoDownload89ViewModel> {
  public AutoDownload89ViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(AutoDownload89ViewModel instance) {
  }
}
