/*
 * Dagger factory for KeyModule's key-set entry of BookingServiceHistoryViewModel. create returns
 * one shared instance from InstanceHolder, and get forwards to KeyModule.provide, boxing the true
 * result as a Boolean.
 */
package com.selnozo.companion.main.ui.bookinghistory;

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
public final class BookingServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingServiceHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create first touches this holder, and the JVM initializes the class
  // only once.
  private static final class InstanceHolder {
    private static final BookingServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
