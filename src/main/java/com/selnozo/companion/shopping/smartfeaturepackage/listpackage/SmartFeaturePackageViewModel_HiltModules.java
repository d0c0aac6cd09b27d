package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SmartFeaturePackageViewModel.class
)
public final class SmartFeaturePackageViewModel_HiltModules {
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
