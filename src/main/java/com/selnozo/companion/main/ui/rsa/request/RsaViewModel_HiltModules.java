/*
 * Registers RsaViewModel for Hilt view model lookup. BindsModule puts it into the
 * ViewModelComponent map under its class key. KeyModule puts a true entry under the same class key
 * into the ActivityRetainedComponent key set.
 */
package com.selnozo.companion.main.ui.rsa.request;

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
    topLevelClass = RsaViewModel.class
)
public final class RsaViewModel_HiltModules {
  /**
   * Private constructor: the outer class is never instantiated, only its nested modules are used.
   */
  private RsaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RsaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RsaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RsaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of an entry under this class key matters.
      return true;
    }
  }
}
