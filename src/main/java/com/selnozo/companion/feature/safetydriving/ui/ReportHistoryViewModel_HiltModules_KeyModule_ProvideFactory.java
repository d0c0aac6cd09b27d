/*
 * Factory for KeyModule's boolean. The instance method get and the static provide both delegate to
 * KeyModule.provide, so the result is always true.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first touched, and the JVM's
   * class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
