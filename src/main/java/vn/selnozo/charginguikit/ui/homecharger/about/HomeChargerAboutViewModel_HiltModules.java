package vn.selnozo.charginguikit.ui.homecharger.about;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeChargerAboutViewModel.class
)
public final class HomeChargerAboutViewModel_HiltModules {
  /**
   * Holds no bindings; it only ties a module to HomeChargerAboutViewModel in SingletonComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the value carries no per-instance state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
