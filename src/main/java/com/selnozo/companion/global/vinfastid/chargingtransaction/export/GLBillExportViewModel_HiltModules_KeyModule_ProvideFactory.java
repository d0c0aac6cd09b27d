/*
 * Factory for the key-set marker of GLBillExportViewModel. get and provide both delegate to
 * KeyModule.provide and always return true, and create hands back one shared instance.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLBillExportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLBillExportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLBillExportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds the instance on the first create call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GLBillExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLBillExportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
