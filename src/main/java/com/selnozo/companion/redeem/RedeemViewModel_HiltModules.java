/*
 * Registers RedeemViewModel with Hilt's view model lookup. BindsModule maps its class key to the
 * instance binding in the view model component, and KeyModule puts the same key into the key set
 * of the activity-retained component. The matching @LazyClassKey on both keeps the entries
 * aligned.
 */
package com.selnozo.companion.redeem;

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
    topLevelClass = RedeemViewModel.class
)
public final class RedeemViewModel_HiltModules {
  private RedeemViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RedeemViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RedeemViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
