/*
 * Entry point installed in the activity component; Hilt_RoleManagementActivity casts its component
 * to this interface to call inject.
 */
package com.selnozo.vehicle.caraccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RoleManagementActivity.class
)
@GeneratedEntryPoint
public interface RoleManagementActivity_GeneratedInjector {
  void inject(RoleManagementActivity roleManagementActivity);
}
