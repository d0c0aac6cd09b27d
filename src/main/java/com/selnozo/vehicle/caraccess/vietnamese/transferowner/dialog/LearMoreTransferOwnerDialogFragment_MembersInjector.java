/*
 * Sets the BuildConfigManager field of LearMoreTransferOwnerDialogFragment for Dagger.
 * injectMembers assigns nothing itself. injectBuildConfigManager writes the field directly, which
 * needs the field to be visible within this package.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LearMoreTransferOwnerDialogFragment_MembersInjector implements MembersInjector<LearMoreTransferOwnerDialogFragment> {
  @Override
  public void injectMembers(LearMoreTransferOwnerDialogFragment instance) {
    // The field is set through injectBuildConfigManager.
  }

  public static void injectBuildConfigManager(LearMoreTransferOwnerDialogFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
