package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeChargerViewMoreViewModel.class
)
public final class HomeChargerViewMoreViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Providing this binding registers the view model, and the value itself carries
     * nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
