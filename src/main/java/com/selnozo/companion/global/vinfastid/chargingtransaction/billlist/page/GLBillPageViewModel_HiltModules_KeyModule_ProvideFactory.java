/*
 * Dagger factory for the key-set entry of GLBillPageViewModel_HiltModules.KeyModule. get and
 * provide both return KeyModule.provide(), which is always true. create hands back a single shared
 * instance.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLBillPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLBillPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLBillPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is created lazily and thread-safely when create first loads this
   * class.
   */
  private static final class InstanceHolder {
    private static final GLBillPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLBillPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
