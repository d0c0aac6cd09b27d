/*
 * Member injector for ClimateVFe35ViewModel that injects nothing; the view-model factory sets the
 * error manager itself.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClimateVFe35ViewModel_MembersInjector implements MembersInjector<ClimateVFe35ViewModel> {
  @Override
  public void injectMembers(ClimateVFe35ViewModel instance) {
  }
}
