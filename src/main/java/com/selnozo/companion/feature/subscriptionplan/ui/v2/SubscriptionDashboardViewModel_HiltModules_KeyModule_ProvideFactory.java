/*
 * Supplies the key-set entry for SubscriptionDashboardViewModel as a factory: get and provide both
 * return the value of KeyModule.provide. create hands out one shared instance held in
 * InstanceHolder, which Java creates when that holder class is first initialized.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubscriptionDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
