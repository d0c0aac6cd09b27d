/*
 * injectMembers has an empty body, so calling it leaves a SotaPageViewModel unchanged. The error
 * manager is set in SotaPageViewModel_Factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.sota.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SotaPageViewModel_MembersInjector implements MembersInjector<SotaPageViewModel> {
  @Override
  public void injectMembers(SotaPageViewModel instance) {
  }
}
