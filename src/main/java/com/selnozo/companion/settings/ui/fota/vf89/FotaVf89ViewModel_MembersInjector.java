/*
 * Members injector for FotaVf89ViewModel whose injectMembers does nothing; the view model's error
 * manager is set by FotaVf89ViewModel_Factory instead.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FotaVf89ViewModel_MembersInjector implements MembersInjector<FotaVf89ViewModel> {
  public FotaVf89ViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(FotaVf89ViewModel instance) {
  }
}
