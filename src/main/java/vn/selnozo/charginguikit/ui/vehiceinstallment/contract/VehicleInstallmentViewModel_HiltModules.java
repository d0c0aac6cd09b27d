/*
 * Holds the two modules tied to VehicleInstallmentViewModel, both installed in the activity
 * component.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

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
    topLevelClass = VehicleInstallmentViewModel.class
)
public final class VehicleInstallmentViewModel_HiltModules {
  private VehicleInstallmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehicleInstallmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleInstallmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Always returns true. KeyModule_ProvideFactory hands this value out boxed as a Boolean.
    @Provides
    @IntoMap
    @LazyClassKey(VehicleInstallmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
