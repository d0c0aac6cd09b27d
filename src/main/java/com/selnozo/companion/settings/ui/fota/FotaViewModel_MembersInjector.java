/*
 * Injects nothing into FotaViewModel; the view model factory sets the error manager through
 * BaseViewModel's injector instead.
 */
package com.selnozo.companion.settings.ui.fota;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FotaViewModel_MembersInjector implements MembersInjector<FotaViewModel> {
  @Override
  public void injectMembers(FotaViewModel instance) {
  }
}
