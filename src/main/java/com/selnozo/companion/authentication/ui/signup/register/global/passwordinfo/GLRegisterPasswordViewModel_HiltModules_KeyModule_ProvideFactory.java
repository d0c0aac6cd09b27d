/*
 * Adapts KeyModule.provide() to a Dagger Factory<Boolean> for the GLRegisterPasswordViewModel
 * key-set entry. With no fields to hold, the factory is shared: create() returns a single instance
 * from a holder class, created on first use. get() boxes the true from provide().
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLRegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLRegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLRegisterPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLRegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLRegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
