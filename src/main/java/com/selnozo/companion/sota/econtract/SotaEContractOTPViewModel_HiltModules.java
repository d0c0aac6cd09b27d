/*
 * Groups two SingletonComponent modules for SotaEContractOTPViewModel. BindsModule declares
 * nothing, and KeyModule.provide always returns true and is read through its ProvideFactory.
 */
package com.selnozo.companion.sota.econtract;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SotaEContractOTPViewModel.class
)
public final class SotaEContractOTPViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
