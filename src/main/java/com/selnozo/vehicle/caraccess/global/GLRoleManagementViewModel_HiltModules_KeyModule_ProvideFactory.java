/*
 * Supplies the Boolean key-set entry for GLRoleManagementViewModel by delegating to
 * KeyModule.provide, which returns true. One shared instance is created lazily through the holder
 * class the first time create is called.
 */
package com.selnozo.vehicle.caraccess.global;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GLRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLRoleManagementViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested class on first access, so INSTANCE is built once without
  // explicit locking.
  private static final class InstanceHolder {
    private static final GLRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLRoleManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
