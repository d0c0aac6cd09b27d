/*
 * Entry point installed in the fragment component; Hilt_GLRoleManagementFragment casts its
 * component to this interface to inject a GLRoleManagementFragment.
 */
package com.selnozo.vehicle.caraccess.global;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLRoleManagementFragment.class
)
@GeneratedEntryPoint
public interface GLRoleManagementFragment_GeneratedInjector {
  void inject(GLRoleManagementFragment glRoleManagementFragment);
}
