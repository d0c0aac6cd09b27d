/*
 * Declares the Hilt entry point in the fragment component; Hilt_GLRoleInfoFragment casts its
 * component to this interface and calls inject to fill GLRoleInfoFragment's fields.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLRoleInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLRoleInfoFragment_GeneratedInjector {
  void inject(GLRoleInfoFragment globalRoleInfoFragment);
}
