/*
 * Registers VoucherDetailViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the instance into a map keyed by the class.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set,
 * which lists which view models Hilt may create.
 */
package com.selnozo.companion.voucher.detail;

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
    topLevelClass = VoucherDetailViewModel.class
)
public final class VoucherDetailViewModel_HiltModules {
  /**
   * Private and empty: the outer class only groups the two nested modules.
   */
  private VoucherDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds instead of provides, so the map value is whatever the view model's own factory builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoucherDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoucherDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters for the key set, so the value is a fixed true.
      return true;
    }
  }
}
