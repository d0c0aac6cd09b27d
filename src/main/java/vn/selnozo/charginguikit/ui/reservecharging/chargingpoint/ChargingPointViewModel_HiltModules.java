/*
 * Groups two modules for ChargingPointViewModel: BindsModule declares nothing, and
 * KeyModule.provide returns the constant the key factory hands out.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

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

@OriginatingElement(topLevelClass = ChargingPointViewModel.class)
public final class ChargingPointViewModel_HiltModules {
  private ChargingPointViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingPointViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingPointViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Always true, so every key factory call built on it yields true.
    @Provides
    @IntoMap
    @LazyClassKey(ChargingPointViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
