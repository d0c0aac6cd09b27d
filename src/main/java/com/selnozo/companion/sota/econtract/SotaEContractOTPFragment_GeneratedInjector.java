/*
 * Entry-point interface in FragmentComponent through which SotaEContractOTPFragment gets its
 * injected fields.
 */
package com.selnozo.companion.sota.econtract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaEContractOTPFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SotaEContractOTPFragment_GeneratedInjector {
  // Called only from Hilt_SotaEContractOTPFragment.inject, guarded there so it runs once per
  // fragment.
  void inject(SotaEContractOTPFragment sotaEContractOTPFragment);
}
