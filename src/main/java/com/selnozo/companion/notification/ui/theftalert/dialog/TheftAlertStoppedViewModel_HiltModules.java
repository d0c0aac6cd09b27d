package com.selnozo.companion.notification.ui.theftalert.dialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = TheftAlertStoppedViewModel.class
)
public final class TheftAlertStoppedViewModel_HiltModules {
   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      // Always true. Nothing here switches the key off for TheftAlertStoppedViewModel.
      public static boolean isKeyEnabled() {
         return true;
      }
   }
}
