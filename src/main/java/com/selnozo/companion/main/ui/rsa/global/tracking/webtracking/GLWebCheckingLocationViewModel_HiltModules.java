package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = GLWebCheckingLocationViewModel.class
)
public final class GLWebCheckingLocationViewModel_HiltModules {
   /**
    * Declares nothing, so it adds no bindings to ViewModelComponent.
    */
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      // Returns true on every call.
      public static boolean provide() {
         return true;
      }
   }
}
