package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   /**
    * Delegates to KeyModule, so the result is always true.
    */
   public static boolean provideKey() {
      return SuggestRoutineDetailsViewModel_HiltModules.KeyModule.provideKey();
   }

   @Override
   public Boolean get() {
      // Boxes the primitive on every call.
      return provideKey();
   }

   /**
    * Holder idiom: INSTANCE is created on first use of InstanceHolder, and JVM class
    * initialisation makes that thread-safe.
    */
   private static final class InstanceHolder {
      private static final SuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
