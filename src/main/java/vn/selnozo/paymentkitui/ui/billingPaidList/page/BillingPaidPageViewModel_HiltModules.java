/*
 * Registers BillingPaidPageViewModel with Hilt's view-model lookup. BindsModule maps the class key
 * to the view model in ViewModelComponent. KeyModule adds the same LazyClassKey to the key set in
 * ActivityRetainedComponent. Keeping the two keys identical is what lets the key set and the
 * view-model map line up.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page;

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
    topLevelClass = BillingPaidPageViewModel.class
)
public final class BillingPaidPageViewModel_HiltModules {
  /**
   * Private because the class only holds the two nested modules.
   */
  private BillingPaidPageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillingPaidPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingPaidPageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingPaidPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only records that the key exists, so the value is always true.
      return true;
    }
  }
}
