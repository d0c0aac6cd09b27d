/*
 * Registers the vouchers view model for Hilt's view model lookup. A bind in the view model
 * component puts the instance into a class-keyed ViewModel map. A provider in the
 * activity-retained component puts true under the same key into the key set.
 */
package com.selnozo.companion.voucher.vouchers;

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
    topLevelClass = VouchersViewModel.class
)
public final class VouchersViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules.
   */
  private VouchersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the vouchers view model as a ViewModel under a lazy class key, so the class is not
     * loaded until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VouchersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VouchersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VouchersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
