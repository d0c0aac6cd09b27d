package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HCConnectBluetoothViewModel.class
)
public final class HCConnectBluetoothViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }


  /**
   * Lives in the singleton component, while BindsModule adds no bindings; provideKey always
   * returns true.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
