/*
 * Dagger factory for the key module's Boolean; get boxes provide, which forwards to
 * CampaignListViewModel_HiltModules.KeyModule.provide and always yields true.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CampaignListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into the Boolean that Factory returns.
    return provide();
  }

  public static CampaignListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CampaignListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
