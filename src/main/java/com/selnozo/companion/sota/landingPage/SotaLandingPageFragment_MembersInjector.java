/*
 * Sets the buildConfigManager field of a SotaLandingPageFragment. injectMembers is empty, so only
 * the static helper ever writes the field on an instance.
 */
package com.selnozo.companion.sota.landingPage;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SotaLandingPageFragment_MembersInjector implements MembersInjector<SotaLandingPageFragment> {
  @Override
  public void injectMembers(SotaLandingPageFragment instance) {
    // Members are set through the static helpers.
  }

  public static void injectBuildConfigManager(SotaLandingPageFragment instance,
      BuildConfigManager buildConfigManager) {
    // Assigns the field directly, so the field must stay visible from this package. Passing null
    // stores null without any check.
    instance.buildConfigManager = buildConfigManager;
  }
}
