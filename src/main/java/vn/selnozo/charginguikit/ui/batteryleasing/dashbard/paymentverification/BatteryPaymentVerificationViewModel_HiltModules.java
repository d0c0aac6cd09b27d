/*
 * Registers BatteryPaymentVerificationViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, in the ViewModelComponent, binds the view model into the HiltViewModelMap under its
 * class. KeyModule, in the ActivityRetainedComponent, adds the same class key to the
 * HiltViewModelMap key set. Both use LazyClassKey, so the map key is the view model class itself.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification;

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
    topLevelClass = BatteryPaymentVerificationViewModel.class
)
public final class BatteryPaymentVerificationViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private BatteryPaymentVerificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BatteryPaymentVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BatteryPaymentVerificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BatteryPaymentVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data; the entry's key is what this method contributes.
      return true;
    }
  }
}
