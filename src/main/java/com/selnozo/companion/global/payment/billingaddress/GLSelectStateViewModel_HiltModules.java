/*
 * Registers GLSelectStateViewModel with Hilt's view-model lookup under its class key. BindsModule
 * puts the instance into the ViewModel map in the ViewModel component. KeyModule adds the same key
 * to the activity-retained key set.
 */
package com.selnozo.companion.global.payment.billingaddress;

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
    topLevelClass = GLSelectStateViewModel.class
)
public final class GLSelectStateViewModel_HiltModules {
  private GLSelectStateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLSelectStateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLSelectStateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLSelectStateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used; the boolean itself carries no choice.
      return true;
    }
  }
}
