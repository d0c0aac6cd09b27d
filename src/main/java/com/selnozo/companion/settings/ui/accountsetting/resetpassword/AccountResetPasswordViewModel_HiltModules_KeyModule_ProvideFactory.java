/*
 * Wraps KeyModule's Boolean key-set entry as a Factory. The factory holds no state, so one shared
 * instance serves every caller.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword;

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
public final class AccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the constant from provide, so every call yields Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands back the instance in InstanceHolder, which Java initializes on the first access to that
  // nested class.
  public static AccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Forwards to KeyModule.provide, so both always agree on the value.
  public static boolean provide() {
    return AccountResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
