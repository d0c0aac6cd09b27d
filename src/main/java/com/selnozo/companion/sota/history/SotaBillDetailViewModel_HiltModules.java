/*
 * Groups two modules tied to SotaBillDetailViewModel. BindsModule is installed in
 * ViewModelComponent and declares nothing, while KeyModule is installed in SingletonComponent and
 * supplies a constant.
 */
package com.selnozo.companion.sota.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SotaBillDetailViewModel.class
)
public final class SotaBillDetailViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provide() {
      // Always true, and it is read through KeyModule_ProvideFactory.
      return true;
    }
  }
}
