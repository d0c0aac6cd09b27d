/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the key-set entry for
 * AccountInfoDetailViewModel can be supplied on demand. The factory is stateless, so create()
 * hands out one shared instance.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountInfoDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on its first use, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AccountInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
