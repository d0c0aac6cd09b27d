/*
 * Dagger factory for the key module's Boolean; get boxes the static provide result, which just
 * forwards to CampaignFaqListViewModel_HiltModules.KeyModule.provide and so is always true.
 */
package com.selnozo.vehicle.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CampaignFaqListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static CampaignFaqListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignFaqListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CampaignFaqListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignFaqListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
