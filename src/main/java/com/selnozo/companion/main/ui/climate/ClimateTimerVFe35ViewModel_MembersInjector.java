/*
 * injectMembers assigns nothing; the error manager this ViewModel gets is set in
 * ClimateTimerVFe35ViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClimateTimerVFe35ViewModel_MembersInjector implements MembersInjector<ClimateTimerVFe35ViewModel> {
  @Override
  public void injectMembers(ClimateTimerVFe35ViewModel instance) {
  }
}
