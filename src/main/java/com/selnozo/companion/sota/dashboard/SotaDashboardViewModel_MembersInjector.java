/*
 * Performs no member injection for SotaDashboardViewModel: injectMembers is empty, and the error
 * manager is filled in by SotaDashboardViewModel_Factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.sota.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SotaDashboardViewModel_MembersInjector implements MembersInjector<SotaDashboardViewModel> {
  @Override
  public void injectMembers(SotaDashboardViewModel instance) {
  }
}
