/*
 * injectMembers sets nothing; the error manager this ViewModel receives is assigned in
 * ClimateVF30ViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClimateVF30ViewModel_MembersInjector implements MembersInjector<ClimateVF30ViewModel> {
  @Override
  public void injectMembers(ClimateVF30ViewModel instance) {
  }
}
