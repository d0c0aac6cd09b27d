/*
 * Hands KeyModule's Boolean marker to Dagger; get forwards to the static provide, which always
 * returns true. create returns the one instance kept in InstanceHolder, initialised by the JVM on
 * first use, so the factory is stateless and needs no locking.
 */
package com.selnozo.companion.settings.ui.fota.reminder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DialogFotaSetReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DialogFotaSetReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DialogFotaSetReminderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DialogFotaSetReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogFotaSetReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
