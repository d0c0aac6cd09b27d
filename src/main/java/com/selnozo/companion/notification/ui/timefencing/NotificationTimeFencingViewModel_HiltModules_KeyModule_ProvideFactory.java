/*
 * Supplies the key-set entry for the view model as a Boolean factory; get and provide both
 * delegate to KeyModule.provide, which returns true.
 */
package com.selnozo.companion.notification.ui.timefencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationTimeFencingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets one shared instance kept in a holder class
   * that loads on first use.
   */
  public static NotificationTimeFencingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationTimeFencingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationTimeFencingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationTimeFencingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
