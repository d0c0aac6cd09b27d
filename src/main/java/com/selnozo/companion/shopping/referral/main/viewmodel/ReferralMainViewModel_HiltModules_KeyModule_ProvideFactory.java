/*
 * Supplies the key-set entry for ReferralMainViewModel to Dagger as a Factory<Boolean>, where
 * get() boxes provide() and provide() forwards to KeyModule.provide(). With no state to hold,
 * create() returns one shared instance from InstanceHolder, which the JVM initialises on first use
 * without extra locking.
 */
package com.selnozo.companion.shopping.referral.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReferralMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReferralMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
