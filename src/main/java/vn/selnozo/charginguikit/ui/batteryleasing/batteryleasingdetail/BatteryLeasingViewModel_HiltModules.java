/*
 * Registers BatteryLeasingViewModel for Hilt's view model lookup: the binds module places the
 * instance in a class-keyed map within the view model component, and the key module adds a marker
 * entry in the activity-retained component so the class is known without being created.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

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

@OriginatingElement(topLevelClass = BatteryLeasingViewModel.class)
public final class BatteryLeasingViewModel_HiltModules {
  private BatteryLeasingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryLeasingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryLeasingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BatteryLeasingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry matters; the boolean itself carries nothing.
      return true;
    }
  }
}
