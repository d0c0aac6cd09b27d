/*
 * Registers HomeChargerHistoryViewModel with Hilt's view model lookup through two map bindings,
 * both keyed by the class.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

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
    topLevelClass = HomeChargerHistoryViewModel.class
)
public final class HomeChargerHistoryViewModel_HiltModules {
  private HomeChargerHistoryViewModel_HiltModules() {
  }

  /**
   * In ViewModelComponent, maps the class key to the constructed view model as a ViewModel, so a
   * factory can create it from its class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeChargerHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeChargerHistoryViewModel vm);
  }

  /**
   * In ActivityRetainedComponent, adds the same class key to the HiltViewModelMap key set. The
   * key's presence is what marks the class as Hilt-provided.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeChargerHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
