/*
 * Factory for NotificationTestDriveViewModel's key-set entry. get and provide both forward to
 * KeyModule.provide, which returns true. create always returns one shared instance, which
 * InstanceHolder's class initializer builds lazily on first use.
 */
package com.selnozo.companion.notification.ui.testdrive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationTestDriveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
