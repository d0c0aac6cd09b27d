/*
 * Dagger factory for the key-set flag: get() boxes the value returned by KeyModule.provide().
 * Because the factory holds no state, create() hands out one shared instance.
 */
package com.selnozo.companion.notification.ui.surveyservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationSurveyServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationSurveyServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationSurveyServiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create() call; JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final NotificationSurveyServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSurveyServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
