/*
 * Dagger factory for KeyModule.provide. Both get and the static provide delegate to it, so the
 * value produced is always true. create returns one shared instance held by InstanceHolder, which
 * the JVM initializes on its first access.
 */
package com.selnozo.companion.notification.ui.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationPromotionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static NotificationPromotionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPromotionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationPromotionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPromotionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
