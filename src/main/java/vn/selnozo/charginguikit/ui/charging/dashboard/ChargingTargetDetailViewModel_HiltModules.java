/*
 * Registers ChargingTargetDetailViewModel with Hilt's view model lookup. BindsModule, installed in
 * the view model component, binds the view model into the ViewModel map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key with the value
 * true to the key set. Both entries use the same class key, so they stay paired.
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
    topLevelClass = ChargingTargetDetailViewModel.class
)
public final class ChargingTargetDetailViewModel_HiltModules {
  private ChargingTargetDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingTargetDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingTargetDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargingTargetDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
