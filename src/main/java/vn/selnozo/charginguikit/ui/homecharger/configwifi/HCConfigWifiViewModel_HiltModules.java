/*
 * Registers HCConfigWifiViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class key to a key set. BindsModule binds the class to the ViewModel type in a map keyed by the
 * same class.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi;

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
    topLevelClass = HCConfigWifiViewModel.class
)
public final class HCConfigWifiViewModel_HiltModules {
  private HCConfigWifiViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value carries no meaning of its own; only the presence of the key in the set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HCConfigWifiViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(HCConfigWifiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HCConfigWifiViewModel vm);
  }
}
