/*
 * Members injector for SafetyDrivingViewModel with no methods; the factory sets the error manager
 * through the base ViewModel's injector instead.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SafetyDrivingViewModel_MembersInjector implements MembersInjector<SafetyDrivingViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(SafetyDrivingViewModel instance) {
  }
}
