/*
 * Static setters that each write one dependency straight into a ServiceFragment field, the build
 * config manager and the vehicle manager. The fields must be visible from this package for these
 * assignments to compile.
 */
package com.selnozo.companion.main.ui.service;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  /**
   * Plain assignment that overwrites any earlier value, so passing null clears the field.
   */
  public static void injectBuildConfigManager(ServiceFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  /**
   * Sets the vehicle manager the same way, independent of the build config setter.
   */
  public static void injectVehicleManager(ServiceFragment instance,
      IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  public void injectMembers(ServiceFragment instance) {
    // Fields are set through the static inject methods.
  }
}
