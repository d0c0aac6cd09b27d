package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLInputEvseIDViewModel.class
)
public final class GLInputEvseIDViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    /**
     * Always returns true; this module is installed in the activity-retained component.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Declares no bindings, so it adds nothing to the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
