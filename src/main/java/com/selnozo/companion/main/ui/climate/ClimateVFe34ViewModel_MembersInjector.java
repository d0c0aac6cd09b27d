/*
 * injectMembers sets nothing; the error manager this ViewModel receives is assigned in
 * ClimateVFe34ViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClimateVFe34ViewModel_MembersInjector implements MembersInjector<ClimateVFe34ViewModel> {
  @Override
  public void injectMembers(ClimateVFe34ViewModel instance) {
  }
}
