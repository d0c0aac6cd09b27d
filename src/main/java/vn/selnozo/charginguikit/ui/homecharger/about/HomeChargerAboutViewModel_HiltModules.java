/*
 * Registers HomeChargerAboutViewModel with Hilt's view-model lookup through a pair of modules
 * keyed by the same class. BindsModule, in the view-model component, maps the key to the
 * constructed instance. KeyModule, in the activity-retained component, puts the key into the key
 * set so the class counts as one Hilt can provide.
 */
package vn.selnozo.charginguikit.ui.homecharger.about;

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
    topLevelClass = HomeChargerAboutViewModel.class
)
public final class HomeChargerAboutViewModel_HiltModules {
  /**
   * Private constructor, because this outer class only holds the two nested modules.
   */
  private HomeChargerAboutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key in the multibound map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeChargerAboutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeChargerAboutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeChargerAboutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters. The boolean value carries no meaning.
      return true;
    }
  }
}
