/*
 * Serves KeyModule's true flag as a Boolean provider. create() returns one shared instance kept in
 * a holder class, and both get() and provide() delegate to KeyModule.provide().
 */
package com.selnozo.companion.feature.tariff.ui;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TariffDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TariffDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TariffDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the shared instance until create() first touches it, relying
  // on JVM class initialisation for thread safety.
  private static final class InstanceHolder {
    private static final TariffDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TariffDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
