/*
 * Injects nothing into FotaErrorCommonViewModel, because the view model factory sets the error
 * manager itself.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FotaErrorCommonViewModel_MembersInjector implements MembersInjector<FotaErrorCommonViewModel> {
  @Override
  public void injectMembers(FotaErrorCommonViewModel instance) {
  }
}
