/*
 * Registers GLRegisterAccountInfoAndReadTermViewModel for Hilt's view-model lookup. BindsModule,
 * in ViewModelComponent, binds the concrete view model into the ViewModel map, keyed lazily by its
 * class. KeyModule, in ActivityRetainedComponent, contributes the same class key with value true
 * to the key-set map, so both maps share one key per view model.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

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
    topLevelClass = GLRegisterAccountInfoAndReadTermViewModel.class
)
public final class GLRegisterAccountInfoAndReadTermViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; this class is only a holder for the two nested
   * modules.
   */
  private GLRegisterAccountInfoAndReadTermViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLRegisterAccountInfoAndReadTermViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRegisterAccountInfoAndReadTermViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRegisterAccountInfoAndReadTermViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
