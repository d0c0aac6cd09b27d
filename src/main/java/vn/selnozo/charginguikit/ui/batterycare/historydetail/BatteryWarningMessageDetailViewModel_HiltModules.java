/*
 * Groups the two modules for BatteryWarningMessageDetailViewModel: a binds module with no
 * bindings, installed in the singleton component, and a key module, installed in the
 * activity-retained component, whose provide always returns true.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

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
    topLevelClass = BatteryWarningMessageDetailViewModel.class
)
public final class BatteryWarningMessageDetailViewModel_HiltModules {
  private BatteryWarningMessageDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryWarningMessageDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryWarningMessageDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // The view model key is always present.
    @Provides
    @IntoMap
    @LazyClassKey(BatteryWarningMessageDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
