/*
 * Supplies the key-set entry from KeyModule.provide as a Boolean. One stateless instance is shared
 * by all callers.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SmartFeaturePackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide; the value is always true.
    return provide();
  }

  /**
   * Returns the same instance on every call; the factory needs no providers.
   */
  public static SmartFeaturePackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartFeaturePackageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE on the first call to create, under the language's class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final SmartFeaturePackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartFeaturePackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
