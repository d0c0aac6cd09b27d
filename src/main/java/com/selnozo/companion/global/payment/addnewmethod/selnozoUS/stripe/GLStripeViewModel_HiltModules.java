/*
 * Registers GLStripeViewModel with Hilt's view-model lookup through two map contributions, both
 * keyed by its class. One binds the instance into the ViewModel map inside the ViewModel
 * component. The other marks that key as present in the activity-retained key set.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe;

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
    topLevelClass = GLStripeViewModel.class
)
public final class GLStripeViewModel_HiltModules {
  private GLStripeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLStripeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLStripeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLStripeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key is what matters.
      return true;
    }
  }
}
