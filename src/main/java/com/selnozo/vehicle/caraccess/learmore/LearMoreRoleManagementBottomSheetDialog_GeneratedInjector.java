/*
 * Hilt entry point in the fragment component; its inject method is what
 * Hilt_LearMoreRoleManagementBottomSheetDialog.inject calls to fill the dialog's injectable
 * fields.
 */
package com.selnozo.vehicle.caraccess.learmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearMoreRoleManagementBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LearMoreRoleManagementBottomSheetDialog_GeneratedInjector {
  void inject(LearMoreRoleManagementBottomSheetDialog learMoreRoleManagementBottomSheetDialog);
}
