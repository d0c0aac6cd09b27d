/*
 * Member injector for FotaFe34ViewModel that injects nothing; the view model gets its dependencies
 * through the constructor, and its error manager is set by the factory.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FotaFe34ViewModel_MembersInjector implements MembersInjector<FotaFe34ViewModel> {
  public FotaFe34ViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(FotaFe34ViewModel instance) {
    // No members to inject.
  }
}
