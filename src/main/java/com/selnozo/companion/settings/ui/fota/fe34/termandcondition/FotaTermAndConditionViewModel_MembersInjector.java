/*
 * Member injector for FotaTermAndConditionViewModel whose injectMembers leaves the instance
 * unchanged; the error manager is set by the factory through BaseViewModel_MembersInjector
 * instead.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FotaTermAndConditionViewModel_MembersInjector implements MembersInjector<FotaTermAndConditionViewModel> {
  @Override
  public void injectMembers(FotaTermAndConditionViewModel instance) {
  }
}
