/*
 * Supplies the Boolean key-set entry for ActionListViewModel by forwarding to KeyModule.provide(),
 * which always returns true. The factory holds no state, so create() hands out one shared
 * instance. That instance is kept in InstanceHolder, which the JVM initializes on first access
 * from create().
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
