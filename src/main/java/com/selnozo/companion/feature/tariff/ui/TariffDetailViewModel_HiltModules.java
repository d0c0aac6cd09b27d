/*
 * Registers TariffDetailViewModel with Hilt's view-model lookup in two parts. BindsModule adds the
 * view model to the ViewModelComponent's map, keyed by its class. KeyModule adds the same lazy
 * class key to the key set provided in the ActivityRetainedComponent.
 */
package com.selnozo.companion.feature.tariff.ui;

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
    topLevelClass = TariffDetailViewModel.class
)
public final class TariffDetailViewModel_HiltModules {
  private TariffDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TariffDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TariffDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TariffDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present in the key set; the key itself carries the
      // information.
      return true;
    }
  }
}
