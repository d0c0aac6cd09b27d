/*
 * Hooks BatteryUsageHistoryListViewModel into Hilt's view-model lookup. BindsModule maps the class
 * key to the instance inside the ViewModel component. KeyModule records the same key in the
 * activity-retained key set. Both use a lazy class key, so Hilt finds the view model by class name
 * without loading it early. A class must appear in both for Hilt to create it.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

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
    topLevelClass = BatteryUsageHistoryListViewModel.class
)
public final class BatteryUsageHistoryListViewModel_HiltModules {
  private BatteryUsageHistoryListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryUsageHistoryListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryUsageHistoryListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BatteryUsageHistoryListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters. The true value itself carries no information.
      return true;
    }
  }
}
