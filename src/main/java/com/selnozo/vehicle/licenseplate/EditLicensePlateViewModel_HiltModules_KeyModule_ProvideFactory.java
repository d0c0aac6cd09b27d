/*
 * Supplies the key-set marker for EditLicensePlateViewModel as a Factory<Boolean>. Both get and
 * the static provide forward to KeyModule.provide, and create hands out one shared stateless
 * instance.
 */
package com.selnozo.vehicle.licenseplate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditLicensePlateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditLicensePlateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, so the single instance is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditLicensePlateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditLicensePlateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLicensePlateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
