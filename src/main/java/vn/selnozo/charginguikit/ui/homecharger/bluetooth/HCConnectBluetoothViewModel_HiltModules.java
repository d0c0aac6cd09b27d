/*
 * Hooks HCConnectBluetoothViewModel into Hilt's view-model lookup. BindsModule, in the view-model
 * component, binds the class into the ViewModel map under its class key. KeyModule, in the
 * activity-retained component, puts the same key into the key set with the value true.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HCConnectBluetoothViewModel.class
)
public final class HCConnectBluetoothViewModel_HiltModules {
  /**
   * Private constructors block instantiation; Dagger uses only the abstract binds and static
   * provide methods.
   */
  private HCConnectBluetoothViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HCConnectBluetoothViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HCConnectBluetoothViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HCConnectBluetoothViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
