/*
 * Supplies KeyModule's boolean to Dagger. get and the static provide both forward to
 * KeyModule.provide, which returns true. create returns the same stateless instance every time.
 */
package com.selnozo.companion.shopping.accessories.myorder;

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
public final class MyOrderAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyOrderAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyOrderAccessoriesViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building the single instance until create first touches it. The JVM's class
  // initialization runs that setup only once.
  private static final class InstanceHolder {
    private static final MyOrderAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrderAccessoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
