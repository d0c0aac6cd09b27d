/*
 * Dagger factory for KeyModule's key-set entry. get and provide both return KeyModule.provide(),
 * which is always true. create returns one shared instance kept in InstanceHolder.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLBillContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLBillContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLBillContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE lazily and thread-safely the first time create
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final GLBillContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLBillContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
