/*
 * Factory for KeyModule's key-set entry. get and provide both defer to
 * AlertDetailViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package com.selnozo.companion.main.ui.telltales;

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
public final class AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created when create first touches InstanceHolder, and every call to
  // create returns it. Sharing one instance works because the factory has no fields.
  private static final class InstanceHolder {
    private static final AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
