/*
 * Holds the field setter for OtpFragment's build config manager. injectMembers is empty, so the
 * field is set by calling the static injectBuildConfigManager.
 */
package com.selnozo.companion.core.utils.otp;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  @Override
  public void injectMembers(OtpFragment instance) {
  }

  /**
   * Writes straight to the field, which therefore must be reachable from this package and cannot
   * be private.
   */
  public static void injectBuildConfigManager(OtpFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
