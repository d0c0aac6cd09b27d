/*
 * Hands KeyModule's constant flag to Dagger as a Factory<Boolean>. get() calls provide(), which
 * forwards to the module's static method, so every call returns true.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create() first touches it; JVM class
   * initialization makes that construction happen once.
   */
  private static final class InstanceHolder {
    private static final SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
