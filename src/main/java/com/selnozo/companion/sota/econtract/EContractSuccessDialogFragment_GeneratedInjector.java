/*
 * Entry-point interface in FragmentComponent through which the component fills the injected
 * members of an EContractSuccessDialogFragment.
 */
package com.selnozo.companion.sota.econtract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EContractSuccessDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface EContractSuccessDialogFragment_GeneratedInjector {
  // Only Hilt_EContractSuccessDialogFragment.inject calls this, and its injected flag limits the
  // call to once per fragment instance.
  void inject(EContractSuccessDialogFragment eContractSuccessDialogFragment);
}
