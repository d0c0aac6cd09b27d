package com.selnozo.companion.notification.ui.theftalert.message;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both nested modules to TheftAlertImagesMessageViewModel.
 */
@OriginatingElement(
    topLevelClass = TheftAlertImagesMessageViewModel.class
)
public final class TheftAlertImagesMessageViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always returns true; it reads no input or state.
    public static boolean provide() {
      return true;
    }
  }
}
