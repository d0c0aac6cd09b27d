/*
 * Member injector for SettingViewModel whose injectMembers is empty and changes nothing; the
 * factory sets the error manager directly.
 */
package com.selnozo.companion.main.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  @Override
  public void injectMembers(SettingViewModel instance) {
  }

}
