/*
 * Registers HomeChargerViewMoreViewModel with Hilt's view-model support through two nested
 * modules. BindsModule maps the view model class to its instance in the ViewModelComponent.
 * KeyModule adds an entry under the same class key to the key set in the
 * ActivityRetainedComponent. The private constructors keep these holders from being instantiated.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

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
    topLevelClass = HomeChargerViewMoreViewModel.class
)
public final class HomeChargerViewMoreViewModel_HiltModules {
  private HomeChargerViewMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeChargerViewMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeChargerViewMoreViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeChargerViewMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning here; only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}
