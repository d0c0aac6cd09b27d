package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLTransferOwnerControlWebViewViewModel.class
)
public final class GLTransferOwnerControlWebViewViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. What matters is that this binding exists for the view model, not the
     * value it returns.
     */
    public static boolean provide() {
      return true;
    }
  }
}
