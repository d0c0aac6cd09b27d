/*
 * Supplies the key-set boolean for GLSuggestRoutineDetailsViewModel. Both get and the static
 * provide forward to GLSuggestRoutineDetailsViewModel_HiltModules.KeyModule.provide, which always
 * returns true. Because the factory has no fields, create returns a single instance kept in
 * InstanceHolder, which is initialised on that nested class's first load.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLSuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLSuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLSuggestRoutineDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLSuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLSuggestRoutineDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
