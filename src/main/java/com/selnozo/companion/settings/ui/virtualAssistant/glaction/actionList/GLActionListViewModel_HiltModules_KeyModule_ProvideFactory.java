/*
 * Factory for the GLActionListViewModel key-set entry. get and provide both call
 * GLActionListViewModel_HiltModules.KeyModule.provide, which returns true. It holds no state, so
 * create returns a single shared instance from InstanceHolder, created when that class first
 * loads.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLActionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLActionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLActionListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLActionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLActionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
