/*
 * Registers BillingFilterViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in the ViewModelComponent, puts the view model into the view model map under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set with the
 * value true. The private constructors stop the holder and both modules from being instantiated.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog;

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
    topLevelClass = BillingFilterViewModel.class
)
public final class BillingFilterViewModel_HiltModules {
  private BillingFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BillingFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts for the key set; the value is always true.
      return true;
    }
  }
}
