/*
 * Stateless Factory<Boolean> for the view-model key set. get and the static provide both return
 * KeyModule.provide, which is always true.
 */
package com.selnozo.companion.notification.ui.esim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationESIMExpireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationESIMExpireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationESIMExpireViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder; class initialization runs only once.
     */
    private static final NotificationESIMExpireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationESIMExpireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
