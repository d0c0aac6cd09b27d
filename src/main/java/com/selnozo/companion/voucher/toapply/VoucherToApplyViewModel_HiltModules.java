/*
 * Registers the voucher-to-apply view model with Hilt's view model lookup through two modules. One
 * binds the instance into a class-keyed ViewModel map in the view model component. The other adds
 * a true entry under the same class key to the key set in the activity-retained component.
 */
package com.selnozo.companion.voucher.toapply;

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
    topLevelClass = VoucherToApplyViewModel.class
)
public final class VoucherToApplyViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private VoucherToApplyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the existing view model binding as a ViewModel, keyed lazily by class, so the class
     * is not loaded until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoucherToApplyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherToApplyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoucherToApplyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
