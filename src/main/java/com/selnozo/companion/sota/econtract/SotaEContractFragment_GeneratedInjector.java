/*
 * Entry-point interface in FragmentComponent that the component uses to fill
 * SotaEContractFragment's injected fields.
 */
package com.selnozo.companion.sota.econtract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaEContractFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SotaEContractFragment_GeneratedInjector {
  // Reached only from Hilt_SotaEContractFragment.inject, whose injected flag allows one call per
  // instance.
  void inject(SotaEContractFragment sotaEContractFragment);
}
