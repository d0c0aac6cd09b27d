/*
 * Holds the Hilt modules for BatteryWarningListViewModel: an empty BindsModule in
 * ViewModelComponent and a KeyModule in ActivityRetainedComponent whose provide method supplies a
 * boolean.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BatteryWarningListViewModel.class
)
public final class BatteryWarningListViewModel_HiltModules {
  private BatteryWarningListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryWarningListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryWarningListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Takes no input and returns true on every call, with no state involved.
    @Provides
    @IntoMap
    @LazyClassKey(BatteryWarningListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
