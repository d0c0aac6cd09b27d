/*
 * Member injection does nothing for ClimateTimerVF5ViewModel; the factory sets its error manager
 * itself after construction.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClimateTimerVF5ViewModel_MembersInjector implements MembersInjector<ClimateTimerVF5ViewModel> {
  @Override
  public void injectMembers(ClimateTimerVF5ViewModel instance) {
  }
}
