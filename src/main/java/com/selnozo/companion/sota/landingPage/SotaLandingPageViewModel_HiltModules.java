/*
 * Groups two modules tied to SotaLandingPageViewModel. BindsModule is installed in
 * ViewModelComponent and declares nothing, while KeyModule is installed in SingletonComponent and
 * supplies a constant.
 */
package com.selnozo.companion.sota.landingPage;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SotaLandingPageViewModel.class
)
public final class SotaLandingPageViewModel_HiltModules {
  private SotaLandingPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SotaLandingPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SotaLandingPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Always true, and it is read through KeyModule_ProvideFactory.
    @Provides
    @IntoMap
    @LazyClassKey(SotaLandingPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
