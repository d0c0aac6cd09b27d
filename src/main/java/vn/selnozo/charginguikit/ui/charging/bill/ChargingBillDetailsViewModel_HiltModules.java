/*
 * Makes ChargingBillDetailsViewModel available to Hilt's view model support. BindsModule binds it
 * into the class-keyed ViewModel map of the view model component. KeyModule contributes a true
 * entry under the same class key to the key set in the activity-retained component, which tells
 * Hilt that this class is one it can build.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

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
    topLevelClass = ChargingBillDetailsViewModel.class
)
public final class ChargingBillDetailsViewModel_HiltModules {
  /**
   * Private because this outer class only holds the two modules.
   */
  private ChargingBillDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChargingBillDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChargingBillDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChargingBillDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
