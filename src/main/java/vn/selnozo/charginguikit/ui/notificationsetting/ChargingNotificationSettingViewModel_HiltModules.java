/*
 * Registers ChargingNotificationSettingViewModel with Hilt's view-model support through two
 * modules. BindsModule binds the view model into the ViewModelComponent map under its class key.
 * KeyModule contributes a true entry under the same key to the ActivityRetainedComponent key set,
 * marking the class as available. Private constructors keep both holders and the outer class from
 * being instantiated.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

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
    topLevelClass = ChargingNotificationSettingViewModel.class
)
public final class ChargingNotificationSettingViewModel_HiltModules {
  private ChargingNotificationSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingNotificationSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingNotificationSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargingNotificationSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The stored value is not used for anything; the key's presence in the set is what counts.
      return true;
    }
  }
}
