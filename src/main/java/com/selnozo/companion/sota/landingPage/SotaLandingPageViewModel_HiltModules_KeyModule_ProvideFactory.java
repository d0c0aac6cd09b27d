/*
 * Supplies the KeyModule value as a Boolean. get boxes provideIsEnabled, which forwards to
 * KeyModule.provide, so the result is always true.
 */
package com.selnozo.companion.sota.landingPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SotaLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaLandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A single shared instance, created when InstanceHolder is first initialized, under the JVM's
   * class-initialization rules.
   */
  public static boolean provide() {
    return SotaLandingPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SotaLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
