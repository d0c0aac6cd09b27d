/*
 * Declares two modules installed in the activity-retained component for ECVanChargingViewModel:
 * KeyModule's provide() always returns true, and BindsModule declares no bindings.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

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
    topLevelClass = ECVanChargingViewModel.class
)
public final class ECVanChargingViewModel_HiltModules {
  private ECVanChargingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the key module's provide factory forwards here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ECVanChargingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ECVanChargingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ECVanChargingViewModel vm);
  }
}
