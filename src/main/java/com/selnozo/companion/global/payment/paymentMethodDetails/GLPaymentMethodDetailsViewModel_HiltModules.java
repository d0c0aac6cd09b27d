/*
 * Registers GLPaymentMethodDetailsViewModel with Hilt's view model lookup. BindsModule, installed
 * in the view-model component, maps the class key to the concrete view model as a ViewModel.
 * KeyModule, installed in the activity-retained component, marks the same class in the key set.
 * Both keys must name the same class for the lookup to find the binding.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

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
    topLevelClass = GLPaymentMethodDetailsViewModel.class
)
public final class GLPaymentMethodDetailsViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used, never an instance of this class.
   */
  private GLPaymentMethodDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLPaymentMethodDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLPaymentMethodDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLPaymentMethodDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
