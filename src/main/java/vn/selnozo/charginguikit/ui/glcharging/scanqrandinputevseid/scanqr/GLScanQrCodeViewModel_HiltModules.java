package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLScanQrCodeViewModel.class
)
public final class GLScanQrCodeViewModel_HiltModules {
  /**
   * BindsModule is empty, so it adds no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns true in every case, so the value itself carries no information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
