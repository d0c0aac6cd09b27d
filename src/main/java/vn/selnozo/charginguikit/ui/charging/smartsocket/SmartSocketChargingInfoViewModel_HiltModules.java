/*
 * Two modules installed in the ViewModel component for SmartSocketChargingInfoViewModel.
 * BindsModule holds no bindings here, and KeyModule supplies the flag read by the key factory.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket;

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
    topLevelClass = SmartSocketChargingInfoViewModel.class
)
public final class SmartSocketChargingInfoViewModel_HiltModules {
  private SmartSocketChargingInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmartSocketChargingInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SmartSocketChargingInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The ProvideFactory returns this value as its Boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SmartSocketChargingInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
