package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UpdateInformationViewModel.class
)
public final class UpdateInformationViewModel_HiltModules {
  /**
   * Installed in the view model component but declares no bindings.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    // Only the presence of this binding matters; the value is always true.
    public static boolean provide() {
      return true;
    }
  }
}
