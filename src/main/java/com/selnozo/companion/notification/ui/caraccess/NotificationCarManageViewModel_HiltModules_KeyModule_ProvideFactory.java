/*
 * Provides KeyModule's Boolean entry to Dagger with one lazily created factory. create() hands out
 * the instance from InstanceHolder. get() boxes provide(), which delegates to KeyModule.provide()
 * and so always returns true.
 */
package com.selnozo.companion.notification.ui.caraccess;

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
public final class NotificationCarManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCarManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCarManageViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized on the first create() call, and the JVM makes this creation thread-safe.
  private static final class InstanceHolder {
    private static final NotificationCarManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCarManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
