/*
 * Member injector for ServiceBookingActivity. injectMembers sets nothing itself, and
 * injectBuildConfigManager is the static setter that assigns the activity's buildConfigManager
 * field.
 */
package com.selnozo.companion.main.ui.booking;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceBookingActivity_MembersInjector implements MembersInjector<ServiceBookingActivity> {
  @Override
  public void injectMembers(ServiceBookingActivity instance) {
  }

  public static void injectBuildConfigManager(ServiceBookingActivity instance,
      BuildConfigManager buildConfigManager) {
    // The assignment writes the field directly, so the field must not be private and must be
    // visible from this package.
    instance.buildConfigManager = buildConfigManager;
  }
}
