/*
 * Declares the entry point that the fragment component implements, so the fragment base can cast
 * its component to this type and have RoleManagementFragment's fields filled in.
 */
package com.selnozo.vehicle.caraccess.vietnamese;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoleManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoleManagementFragment_GeneratedInjector {
  void injectRoleManagementFragment(RoleManagementFragment roleManagementFragment);
}
