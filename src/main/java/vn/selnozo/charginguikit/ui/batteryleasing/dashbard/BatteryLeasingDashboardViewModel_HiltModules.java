/*
 * Registers BatteryLeasingDashboardViewModel with Hilt's view-model lookup in two halves.
 * BindsModule puts the instance into the view-model map of the ViewModel component, keyed lazily
 * by its class. KeyModule adds that same class key to the key set held in the activity-retained
 * component. Hilt checks the key set to decide which classes it may create, then takes the
 * instance from the map.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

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
    topLevelClass = BatteryLeasingDashboardViewModel.class
)
public final class BatteryLeasingDashboardViewModel_HiltModules {
  private BatteryLeasingDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryLeasingDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryLeasingDashboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true means nothing beyond marking the class key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BatteryLeasingDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
