/*
 * Factory yielding the Boolean from KeyModule.provide(); both get() and the static provide()
 * delegate there, so every call returns true, with get() boxing the primitive.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationBugReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationBugReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationBugReportViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: by class-loading rules the single instance is created only when INSTANCE is first
  // read.
  private static final class InstanceHolder {
    static final NotificationBugReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationBugReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
