/*
 * Performs no member injection for SotaPackageDetailViewModel: injectMembers is empty, and the
 * error manager is filled in by SotaPackageDetailViewModel_Factory through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.sota.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SotaPackageDetailViewModel_MembersInjector implements MembersInjector<SotaPackageDetailViewModel> {
  @Override
  public void injectMembers(SotaPackageDetailViewModel instance) {
  }
}
