/*
 * Groups the Hilt modules for StripePlugSurfingViewModel; KeyModule's provide always returns true,
 * the value ProvideFactory exposes as this view model's key binding.
 */
package com.selnozo.companion.global.payment.plugsurfing;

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

@OriginatingElement(topLevelClass = StripePlugSurfingViewModel.class)
public final class StripePlugSurfingViewModel_HiltModules {
  private StripePlugSurfingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StripePlugSurfingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StripePlugSurfingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StripePlugSurfingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
