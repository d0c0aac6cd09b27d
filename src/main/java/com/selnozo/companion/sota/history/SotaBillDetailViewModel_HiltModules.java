/*
 * Groups two modules tied to SotaBillDetailViewModel. BindsModule is installed in
 * ViewModelComponent and declares nothing, while KeyModule is installed in SingletonComponent and
 * supplies a constant.
 */
package com.selnozo.companion.sota.history;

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
    topLevelClass = SotaBillDetailViewModel.class
)
public final class SotaBillDetailViewModel_HiltModules {
  private SotaBillDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SotaBillDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SotaBillDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Always true, and it is read through KeyModule_ProvideFactory.
    @Provides
    @IntoMap
    @LazyClassKey(SotaBillDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
