/*
 * Exposes KeyModule's Boolean key-set entry as a Factory. The stateless factory is backed by a
 * single shared instance.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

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
public final class AccountAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the constant from provide on every call, so the result is always Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the instance held by InstanceHolder, which Java creates on the first access to that
  // nested class.
  public static AccountAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, so this factory and the module always return the same value.
  public static boolean provide() {
    return AccountAddPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
