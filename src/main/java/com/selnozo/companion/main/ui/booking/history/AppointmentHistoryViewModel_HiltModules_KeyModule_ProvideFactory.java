/*
 * Supplies the key-set flag for AppointmentHistoryViewModel by delegating to KeyModule.provide,
 * which returns true. get boxes that result as a Boolean.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory holds no state, so one shared instance serves every caller.
  public static AppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppointmentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on the first call to create, which gives lazy, thread-safe
  // creation of the single instance through JVM class loading.
  private static final class InstanceHolder {
    private static final AppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
