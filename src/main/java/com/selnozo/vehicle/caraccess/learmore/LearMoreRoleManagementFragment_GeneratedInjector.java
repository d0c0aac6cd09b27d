/*
 * Hilt entry point in the fragment component; Hilt_LearMoreRoleManagementFragment casts its
 * component to this type and calls inject once per instance.
 */
package com.selnozo.vehicle.caraccess.learmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearMoreRoleManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LearMoreRoleManagementFragment_GeneratedInjector {
  void inject(LearMoreRoleManagementFragment learMoreRoleManagementFragment);
}
