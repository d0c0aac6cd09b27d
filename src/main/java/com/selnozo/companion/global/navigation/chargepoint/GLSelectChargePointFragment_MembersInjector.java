/*
 * Sets the buildConfigMgr field of a GLSelectChargePointFragment. injectMembers fetches one
 * BuildConfigManager from its provider and hands it to the static setter, which can also be called
 * directly.
 */
package com.selnozo.companion.global.navigation.chargepoint;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GLSelectChargePointFragment_MembersInjector implements MembersInjector<GLSelectChargePointFragment> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public void injectMembers(GLSelectChargePointFragment instance) {
    injectBuildConfigMgr(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigMgr(GLSelectChargePointFragment instance,
      BuildConfigManager buildConfigManager) {
    // This is a plain field write, so the field cannot be private. A repeated call overwrites the
    // earlier value.
    instance.buildConfigMgr = buildConfigManager;
  }
}
