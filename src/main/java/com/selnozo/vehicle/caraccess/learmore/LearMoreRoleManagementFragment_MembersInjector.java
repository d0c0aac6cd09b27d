/*
 * Members injector for LearMoreRoleManagementFragment.
 */
package com.selnozo.vehicle.caraccess.learmore;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LearMoreRoleManagementFragment_MembersInjector implements MembersInjector<LearMoreRoleManagementFragment> {
  /**
   * Stores the given BuildConfigManager straight into the fragment's field, with no null check.
   */
  public static void injectBuildConfigManager(LearMoreRoleManagementFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  /**
   * Calling this sets nothing on the fragment; only the static method above writes the field.
   */
  @Override
  public void injectMembers(LearMoreRoleManagementFragment instance) {
  }
}
