/*
 * injectMembers sets nothing here; the error manager this ViewModel receives is assigned in
 * ClimateDualZoneViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClimateDualZoneViewModel_MembersInjector implements MembersInjector<ClimateDualZoneViewModel> {
  @Override
  public void injectMembers(ClimateDualZoneViewModel instance) {
  }
}
