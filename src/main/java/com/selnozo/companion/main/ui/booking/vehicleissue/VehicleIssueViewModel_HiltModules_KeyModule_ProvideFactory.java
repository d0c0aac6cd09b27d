/*
 * Dagger factory for the key-set entry of VehicleIssueViewModel. create hands back a single shared
 * instance from InstanceHolder, and get forwards to KeyModule.provide and boxes the result.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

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
public final class VehicleIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleIssueViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create is first called, and the JVM runs that
  // initialization once.
  private static final class InstanceHolder {
    private static final VehicleIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
