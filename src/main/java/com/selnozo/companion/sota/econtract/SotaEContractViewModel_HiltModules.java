/*
 * Declares two SingletonComponent modules for SotaEContractViewModel: an empty BindsModule, and a
 * KeyModule whose provide always returns true.
 */
package com.selnozo.companion.sota.econtract;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SotaEContractViewModel.class
)
public final class SotaEContractViewModel_HiltModules {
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
