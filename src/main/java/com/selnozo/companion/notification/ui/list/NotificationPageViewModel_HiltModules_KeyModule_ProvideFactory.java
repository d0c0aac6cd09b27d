/*
 * Supplies KeyModule's key-set entry for NotificationPageViewModel as a Factory<Boolean>. get and
 * provide both delegate to NotificationPageViewModel_HiltModules.KeyModule.provide and so always
 * return true.
 */
package com.selnozo.companion.notification.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one stateless shared instance; InstanceHolder defers creating it until first access,
    // which the JVM performs once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
