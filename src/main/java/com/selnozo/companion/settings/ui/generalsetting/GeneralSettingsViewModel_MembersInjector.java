/*
 * Members injector for GeneralSettingsViewModel whose injectMembers changes nothing. The error
 * manager is set in the factory's get() instead.
 */
package com.selnozo.companion.settings.ui.generalsetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class GeneralSettingsViewModel_MembersInjector implements MembersInjector<GeneralSettingsViewModel> {
  @Override
  public void injectMembers(GeneralSettingsViewModel instance) {
  }
}
