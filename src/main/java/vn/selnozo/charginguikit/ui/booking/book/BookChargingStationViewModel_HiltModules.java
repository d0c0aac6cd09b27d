package vn.selnozo.charginguikit.ui.booking.book;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BookChargingStationViewModel.class
)
public final class BookChargingStationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the value carries nothing, only the binding's presence in the singleton
     * component counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
