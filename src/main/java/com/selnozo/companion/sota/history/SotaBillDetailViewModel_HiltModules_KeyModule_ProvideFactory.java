/*
 * Supplies the KeyModule value as a Boolean. get boxes provideIsEnabled, which forwards to
 * KeyModule.provide, so the result is always true.
 */
package com.selnozo.companion.sota.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SotaBillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaBillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A single shared instance, created when InstanceHolder is first initialized, under the JVM's
   * class-initialization rules.
   */
  public static boolean provide() {
    return SotaBillDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SotaBillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaBillDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
