/*
 * Exposes the KeyModule flag as a Dagger factory of Boolean. Both get() and the static provide()
 * go through KeyModule.provide(), so each call yields true.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back one shared instance, since the factory carries no state.
   */
  public static PickImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's instance is created the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final PickImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
