/*
 * Registers BillingPageViewModel with Hilt's view-model lookup in two halves. One is a binding
 * inside ViewModelComponent that maps the class key to the view model. The other is a key-set
 * entry in ActivityRetainedComponent that records the key before any view model exists. Both use
 * the same LazyClassKey, so they must name the same class.
 */
package vn.selnozo.paymentkitui.ui.billingList.page;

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

/**
 * Module for type: {@link BillingPageViewModel}
 */
@OriginatingElement(
    topLevelClass = BillingPageViewModel.class
)
public final class BillingPageViewModel_HiltModules {
  private BillingPageViewModel_HiltModules() {
  }

  /**
   * Uses Binds rather than Provides, so the map value is produced by the view model's own factory
   * and not by code in this module.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BillingPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry exists to put the class key into the key-set map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BillingPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
