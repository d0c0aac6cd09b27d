/*
 * Members injector for UnitSettingViewModel that does nothing; the factory injects the error
 * manager through BaseViewModel's injector instead.
 */
package com.selnozo.companion.settings.ui.unitsetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnitSettingViewModel_MembersInjector implements MembersInjector<UnitSettingViewModel> {
  @Override
  public void injectMembers(UnitSettingViewModel instance) {
  }
}
