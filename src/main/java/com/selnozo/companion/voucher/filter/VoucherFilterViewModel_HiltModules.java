/*
 * Registers VoucherFilterViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * in the view-model component, maps the class to the built instance. KeyModule, in the
 * activity-retained component, adds the class key to the key set of view models Hilt is allowed to
 * create.
 */
package com.selnozo.companion.voucher.filter;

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
    topLevelClass = VoucherFilterViewModel.class
)
public final class VoucherFilterViewModel_HiltModules {
  /**
   * Private and empty: the outer class exists only to group the nested modules.
   */
  private VoucherFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A map binding keyed by class, so the lookup finds this view model by its class and builds it
     * through its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoucherFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoucherFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set only needs the class key, so the value is a constant true.
      return true;
    }
  }
}
