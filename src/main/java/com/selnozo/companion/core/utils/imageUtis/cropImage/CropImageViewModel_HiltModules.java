package com.selnozo.companion.core.utils.imageUtis.cropImage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;

@OriginatingElement(topLevelClass = CropImageViewModel.class)
public final class CropImageViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key only marks the view model as present, so its value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
