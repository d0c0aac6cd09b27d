/*
 * Stateless factory for KeyModule's key-set entry, qualified by HiltViewModelMap.KeySet. create
 * returns a single shared instance from a holder class, while get and provide both forward to
 * KeyModule.provide(), which returns true.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferOwnerShipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on the first read of INSTANCE, which gives a lazy singleton without
   * explicit locks.
   */
  private static final class InstanceHolder {
    private static final TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferOwnerShipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
