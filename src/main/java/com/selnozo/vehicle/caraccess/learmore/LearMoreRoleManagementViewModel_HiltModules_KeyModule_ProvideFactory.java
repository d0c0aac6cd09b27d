/*
 * Factory for the key-set entry from KeyModule; it returns a boxed true. One instance is shared:
 * the JVM initializes InstanceHolder on the first call to create, which makes the lazy singleton
 * thread-safe without locks.
 */
package com.selnozo.vehicle.caraccess.learmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LearMoreRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearMoreRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so the value is defined in one place.
    return LearMoreRoleManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LearMoreRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearMoreRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
