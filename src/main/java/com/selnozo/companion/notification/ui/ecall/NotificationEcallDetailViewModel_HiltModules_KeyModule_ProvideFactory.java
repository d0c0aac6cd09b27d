/*
 * Wraps KeyModule.provide for NotificationEcallDetailViewModel as a Factory of Boolean. With no
 * state to hold, create returns the single shared instance from InstanceHolder.
 */
package com.selnozo.companion.notification.ui.ecall;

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
public final class NotificationEcallDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the constant from KeyModule.provide(), so every call yields an equal Boolean.
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationEcallDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationEcallDetailViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first initialized on the first create call,
  // giving lazy creation without explicit locking.
  private static final class InstanceHolder {
    private static final NotificationEcallDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationEcallDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
