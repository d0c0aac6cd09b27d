/*
 * Makes HomeChargerDetailViewMode findable by Hilt's view model lookup. KeyModule puts its class
 * into the key set held in the activity-retained component. BindsModule maps that same class to
 * the instance, typed as ViewModel, inside the view model component.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail;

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
    topLevelClass = HomeChargerDetailViewMode.class
)
public final class HomeChargerDetailViewMode_HiltModules {
  private HomeChargerDetailViewMode_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeChargerDetailViewMode.class)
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
     * A Binds method has no body; Dagger reuses the binding for the parameter type as the map
     * value under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeChargerDetailViewMode.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeChargerDetailViewMode vm);
  }
}
