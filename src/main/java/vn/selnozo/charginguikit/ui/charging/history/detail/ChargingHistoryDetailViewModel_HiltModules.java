/*
 * Registers ChargingHistoryDetailViewModel with Hilt's view-model lookup in two parts. The first
 * binds the class key to the instance in the per-view-model component. The second adds a key-only
 * marker in the activity-retained component. The outer class only holds the two modules, and its
 * private constructor blocks instantiation.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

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
    topLevelClass = ChargingHistoryDetailViewModel.class
)
public final class ChargingHistoryDetailViewModel_HiltModules {
  private ChargingHistoryDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by its class, so a lookup by that class yields this
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChargingHistoryDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingHistoryDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present; the set of keys tells Hilt which view models
     * it is allowed to create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChargingHistoryDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
