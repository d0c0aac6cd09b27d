/*
 * Wraps KeyModule's key-set contribution as a Factory of Boolean. get and the static provide
 * forward to KeyModule.provide, so each call returns true.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class USAddNewMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static USAddNewMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single shared instance, which holds no state. The holder class defers creating
    // it until create is first called, through lazy class initialization in the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return USAddNewMethodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final USAddNewMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new USAddNewMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
