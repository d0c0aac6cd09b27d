/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the key-set binding, backed by a single
 * shared instance that holds no state.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to KeyModule.provide, so it always returns true.
    return provide();
  }

  public static PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which class initialization creates on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordAndSecurityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
