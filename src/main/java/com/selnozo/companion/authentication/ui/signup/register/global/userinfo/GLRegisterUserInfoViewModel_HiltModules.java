/*
 * Registers GLRegisterUserInfoViewModel with Hilt's view model lookup in two parts under one class
 * key. BindsModule maps the class to the instance inside the view model component. KeyModule adds
 * a marker entry to a key set in the activity retained component.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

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
    topLevelClass = GLRegisterUserInfoViewModel.class
)
public final class GLRegisterUserInfoViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the two modules.
   */
  private GLRegisterUserInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GLRegisterUserInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GLRegisterUserInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GLRegisterUserInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is a marker and is always true.
      return true;
    }
  }
}
