/*
 * Supplies the Boolean marker for GLRegisterUserInfoViewModel's key set entry by delegating to
 * KeyModule.provide, which always returns true. The factory has no fields, so create returns one
 * shared instance.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GLRegisterUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static GLRegisterUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLRegisterUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is built the first time create reads it, not when the outer class loads.
  private static final class InstanceHolder {
    private static final GLRegisterUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLRegisterUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
