/*
 * Supplies the key-set entry for GLBillFilterViewModel as a boxed Boolean through one shared
 * factory instance. create hands out that instance, and get delegates to provide, which forwards
 * to KeyModule.provide.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide, so the result is never null.
    return provide();
  }

  public static GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Reads KeyModule.provide on each call, which always returns true.
  public static boolean provide() {
    return GLBillFilterViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class loads on the first create call, so the JVM's class initialization builds
  // INSTANCE exactly once with no explicit locking.
  private static final class InstanceHolder {
    private static final GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLBillFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
