/*
 * Registers BillingPaidListViewModel with Hilt's view-model lookup in two halves. BindsModule maps
 * the class key to the view model inside ViewModelComponent. KeyModule adds the same class key to
 * a key set in ActivityRetainedComponent. Both halves use LazyClassKey with the same class, so a
 * class that is in the key set also has a binding.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList;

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
    topLevelClass = BillingPaidListViewModel.class
)
public final class BillingPaidListViewModel_HiltModules {
  /**
   * Private so the class serves only as a holder for the two nested modules.
   */
  private BillingPaidListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel under its class key, without wrapping
     * it in any extra object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillingPaidListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingPaidListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingPaidListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters, so the value is the constant true.
      return true;
    }
  }
}
