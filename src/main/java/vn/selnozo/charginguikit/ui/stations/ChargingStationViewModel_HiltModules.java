package vn.selnozo.charginguikit.ui.stations;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the modules that register ChargingStationViewModel with Hilt.
 */
@OriginatingElement(
    topLevelClass = ChargingStationViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingStationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    // Always answers true; the binding exists only so the singleton component carries a key for
    // this view model.
    public static boolean provide() {
      return true;
    }
  }
}
