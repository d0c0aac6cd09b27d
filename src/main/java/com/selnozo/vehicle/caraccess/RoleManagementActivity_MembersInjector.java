/*
 * Offers a static setter that writes the buildConfigManager field of RoleManagementActivity
 * directly, so that field must be reachable from this package; injectMembers holds no provider and
 * leaves the instance unchanged.
 */
package com.selnozo.vehicle.caraccess;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoleManagementActivity_MembersInjector implements MembersInjector<RoleManagementActivity> {
  public static void injectBuildConfigManager(RoleManagementActivity instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  @Override
  public void injectMembers(RoleManagementActivity instance) {
  }
}
