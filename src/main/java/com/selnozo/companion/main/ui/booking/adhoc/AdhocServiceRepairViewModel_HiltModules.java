/*
 * Groups two Dagger modules for AdhocServiceRepairViewModel: KeyModule.provide returns true, which
 * the matching ProvideFactory forwards as its value, and BindsModule declares no members.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AdhocServiceRepairViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {

  }
}
