/*
 * Registers GSMDriverScanQrCodeViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, maps the view model's class key to the view model as a ViewModel. KeyModule, in
 * the activity-retained component, puts the same class key with the value true into the key set.
 * Every constructor is private, so none of these holders is instantiated.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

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
    topLevelClass = GSMDriverScanQrCodeViewModel.class
)
public final class GSMDriverScanQrCodeViewModel_HiltModules {
  private GSMDriverScanQrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key in the view model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GSMDriverScanQrCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GSMDriverScanQrCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is the constant true, stored under this view model's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GSMDriverScanQrCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
