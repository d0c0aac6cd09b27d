/*
 * Members injector for FotaTermAndCondition89ViewModel whose injectMembers leaves the instance
 * unchanged. Its error manager is set in the factory's get() instead.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class FotaTermAndCondition89ViewModel_MembersInjector implements MembersInjector<FotaTermAndCondition89ViewModel> {
  @Override
  public void injectMembers(FotaTermAndCondition89ViewModel instance) {
  }
}
