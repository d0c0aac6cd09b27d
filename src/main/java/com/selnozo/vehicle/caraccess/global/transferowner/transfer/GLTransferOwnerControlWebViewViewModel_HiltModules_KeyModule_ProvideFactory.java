/*
 * Supplies the boxed true value that KeyModule contributes to the view model key set. create
 * always returns one shared instance held in InstanceHolder, which the JVM initializes on first
 * access, so no locking is needed.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLTransferOwnerControlWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean on each call.
    return provide();
  }

  public static GLTransferOwnerControlWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLTransferOwnerControlWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLTransferOwnerControlWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLTransferOwnerControlWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
