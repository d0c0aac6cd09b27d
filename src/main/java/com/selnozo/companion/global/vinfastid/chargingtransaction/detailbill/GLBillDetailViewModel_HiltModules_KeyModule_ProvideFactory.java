/*
 * Factory for the key-set marker of GLBillDetailViewModel. get and provide both delegate to
 * KeyModule.provide, so every call yields true, and create returns one shared instance.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLBillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLBillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLBillDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates the single instance on first use by create, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GLBillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLBillDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
