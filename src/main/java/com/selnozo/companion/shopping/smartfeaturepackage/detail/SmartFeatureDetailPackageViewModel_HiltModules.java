package com.selnozo.companion.shopping.smartfeaturepackage.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SmartFeatureDetailPackageViewModel.class
)
public final class SmartFeatureDetailPackageViewModel_HiltModules {
  /**
   * Empty: declares no bindings for the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Lives in ActivityRetainedComponent, which outlasts configuration changes; provide() always
   * returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
