/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean>, qualified for the view-model key set.
 * Both get and the static provide delegate to it and always return true.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationECallCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationECallCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance instead of allocating, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationECallCancelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder; the JVM runs class initialization only once.
     */
    private static final NotificationECallCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationECallCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
