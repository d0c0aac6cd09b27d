package vn.selnozo.charginguikit.ui.homecharger.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = HomeChargerHistoryViewModel.class
)
public final class HomeChargerHistoryViewModel_HiltModules {
  /**
   * Empty: adds no bindings to the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * provide() always returns true; the binding carries no other data.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
