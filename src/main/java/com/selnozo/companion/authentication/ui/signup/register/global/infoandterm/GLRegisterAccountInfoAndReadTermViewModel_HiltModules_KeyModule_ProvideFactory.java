/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> for the
 * GLRegisterAccountInfoAndReadTermViewModel key-set entry. Because the factory has no fields,
 * create() hands out one instance kept in a holder class. The JVM initialises that instance on the
 * first create() call. get() returns the boxed result of provide(), which is always true.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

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
public final class GLRegisterAccountInfoAndReadTermViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLRegisterAccountInfoAndReadTermViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLRegisterAccountInfoAndReadTermViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLRegisterAccountInfoAndReadTermViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLRegisterAccountInfoAndReadTermViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
