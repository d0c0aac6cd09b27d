/*
 * Declares the one method through which Hilt_SotaPackageDetailFragment.injectOnce fills in a
 * SotaPackageDetailFragment's dependencies.
 */
package com.selnozo.companion.sota.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaPackageDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface SotaPackageDetailFragment_GeneratedInjector {
  void injectSotaPackageDetailFragment(SotaPackageDetailFragment sotaPackageDetailFragment);
}
