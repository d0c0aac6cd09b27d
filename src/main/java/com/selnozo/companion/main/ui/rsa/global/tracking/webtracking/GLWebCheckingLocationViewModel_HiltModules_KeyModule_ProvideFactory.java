package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static boolean provide() {
      return GLWebCheckingLocationViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Holds one shared instance, which is created when the holder class is first loaded.
    */
   private static final class InstanceHolder {
      private static final GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
