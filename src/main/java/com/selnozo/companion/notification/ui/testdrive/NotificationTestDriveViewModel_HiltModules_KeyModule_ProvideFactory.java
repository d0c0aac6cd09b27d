package com.selnozo.companion.notification.ui.testdrive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return NotificationTestDriveViewModel_HiltModules.KeyModule.provideKey();
  }

  /**
   * The shared instance is created on first access of this holder class.
   */
  private static final class InstanceHolder {
    private static final NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTestDriveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
