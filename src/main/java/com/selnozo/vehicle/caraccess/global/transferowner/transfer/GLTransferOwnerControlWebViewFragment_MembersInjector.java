/*
 * Members injector for GLTransferOwnerControlWebViewFragment that holds no state of its own.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLTransferOwnerControlWebViewFragment_MembersInjector implements MembersInjector<GLTransferOwnerControlWebViewFragment> {
  /**
   * Assigns the field directly, so the field must be visible in this package; a null argument is
   * stored as is, with no check.
   */
  public static void injectBuildConfigManager(GLTransferOwnerControlWebViewFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  // No provider is held here; fields are set through injectBuildConfigManager.
  @Override
  public void injectMembers(GLTransferOwnerControlWebViewFragment instance) {
  }
}
