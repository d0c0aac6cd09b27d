/*
 * Exposes the key module's constant true as a Factory of Boolean by forwarding to
 * DeveloperOptionsViewModel_HiltModules.KeyModule.provide().
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive result of provide() is autoboxed to Boolean here.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeveloperOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java's class initialization creates INSTANCE lazily, on the first access to this nested
   * holder.
   */
  private static final class InstanceHolder {
    static final DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
