/*
 * Makes GLChargingHistoryViewModel available to Hilt's view model lookup in two places: a
 * ViewModel map entry keyed by its class in the view model component, and the same class key added
 * to the key set held by the activity-retained component.
 */
package vn.selnozo.charginguikit.ui.glcharging.history;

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
    topLevelClass = GLChargingHistoryViewModel.class
)
public final class GLChargingHistoryViewModel_HiltModules {
  private GLChargingHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLChargingHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLChargingHistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLChargingHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
