/*
 * Supplies the key-set entry value for the main view model. create returns one shared instance,
 * built lazily by the holder class on first use. Both get and provide delegate to the module
 * method, which always returns true.
 */
package com.selnozo.companion.main.newui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
