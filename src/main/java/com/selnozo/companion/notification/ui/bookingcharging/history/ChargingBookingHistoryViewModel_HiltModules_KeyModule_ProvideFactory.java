/*
 * Exposes KeyModule's true marker as a Factory<Boolean>. get() and the static provide() both
 * delegate to KeyModule.provide(). Because the factory holds no state, create() hands out one
 * shared instance.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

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
public final class ChargingBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingBookingHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that creation happen once even across threads.
  private static final class InstanceHolder {
    private static final ChargingBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingBookingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
