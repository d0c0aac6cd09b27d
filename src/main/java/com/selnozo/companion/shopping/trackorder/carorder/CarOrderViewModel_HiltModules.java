package com.selnozo.companion.shopping.trackorder.carorder;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CarOrderViewModel.class
)
public final class CarOrderViewModel_HiltModules {
  /**
   * Empty: it adds no bindings to ViewModelComponent.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always returns true, so every consumer of this binding receives the same constant.
    public static boolean provide() {
      return true;
    }
  }
}
