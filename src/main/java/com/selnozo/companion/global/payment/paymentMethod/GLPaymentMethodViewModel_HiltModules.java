/*
 * Registers GLPaymentMethodViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule, in the view-model component, puts the concrete view model into the
 * map of ViewModel bindings. KeyModule, in the activity-retained component, adds a true entry to
 * the key set that marks the class as injectable.
 */
package com.selnozo.companion.global.payment.paymentMethod;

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
    topLevelClass = GLPaymentMethodViewModel.class
)
public final class GLPaymentMethodViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules and is never instantiated
   * itself.
   */
  private GLPaymentMethodViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLPaymentMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLPaymentMethodViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLPaymentMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
