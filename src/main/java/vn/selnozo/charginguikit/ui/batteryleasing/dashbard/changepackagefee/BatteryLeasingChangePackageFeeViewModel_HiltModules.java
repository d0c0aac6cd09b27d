/*
 * Registers BatteryLeasingChangePackageFeeViewModel with Hilt's view model lookup. A key-set
 * marker goes into the activity-retained component, and the instance binding goes into the view
 * model component, both keyed by the view model class.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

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
    topLevelClass = BatteryLeasingChangePackageFeeViewModel.class
)
public final class BatteryLeasingChangePackageFeeViewModel_HiltModules {
  private BatteryLeasingChangePackageFeeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a placeholder, because the lookup decides on presence of the class
     * key in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BatteryLeasingChangePackageFeeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to ViewModel under its class key, and the instance comes
     * from BatteryLeasingChangePackageFeeViewModel_Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BatteryLeasingChangePackageFeeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryLeasingChangePackageFeeViewModel vm);
  }
}
