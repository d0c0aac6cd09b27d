/*
 * Registers ChargingViewModel with Hilt's view model lookup. BindsModule, installed in the view
 * model component, binds the view model into the ViewModel map under its class key. KeyModule,
 * installed in the activity-retained component, puts the same class key with the value true into
 * the key set. The two entries share one class key and stay paired.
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
    topLevelClass = ChargingViewModel.class
)
public final class ChargingViewModel_HiltModules {
  private ChargingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
