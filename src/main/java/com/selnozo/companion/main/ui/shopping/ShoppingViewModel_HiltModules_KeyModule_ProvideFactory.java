/*
 * Supplies the KeySet entry value for ShoppingViewModel as a Dagger factory. Both get and provide
 * forward to KeyModule.provide, which returns true. The factory holds no state, so create hands
 * back one shared instance.
 */
package com.selnozo.companion.main.ui.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory.
    return provide();
  }

  public static ShoppingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE only when create first touches this class, and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShoppingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
