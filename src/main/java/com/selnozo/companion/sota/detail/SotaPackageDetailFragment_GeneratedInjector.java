/*
 * Declares the one method through which Hilt_SotaPackageDetailFragment.injectOnce fills in a
 * SotaPackageDetailFragment's dependencies.
 */
package com.selnozo.companion.sota.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaPackageDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SotaPackageDetailFragment_GeneratedInjector {
  void injectSotaPackageDetailFragment(SotaPackageDetailFragment sotaPackageDetailFragment);
}
