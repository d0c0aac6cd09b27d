/*
 * Sets RequestDetailDialogFragment's buildConfigManager. injectMembers does nothing, so the field
 * is filled only through the static injectBuildConfigManager.
 */
package com.selnozo.companion.main.ui.rsa.tracking.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RequestDetailDialogFragment_MembersInjector implements MembersInjector<RequestDetailDialogFragment> {
  @Override
  public void injectMembers(RequestDetailDialogFragment instance) {
    // Members are set through the static injector method below.
  }

  public static void injectBuildConfigManager(RequestDetailDialogFragment instance,
      BuildConfigManager buildConfigManager) {
    // Writes the field directly, so buildConfigManager has to remain accessible from this package.
    instance.buildConfigManager = buildConfigManager;
  }
}
