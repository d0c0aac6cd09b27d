/*
 * Sets the BuildConfigManager field on GLWeatherActionFragment; injectMembers does nothing itself,
 * so the field is assigned only when injectBuildConfigManager is called.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLWeatherActionFragment_MembersInjector implements MembersInjector<GLWeatherActionFragment> {
  @Override
  public void injectMembers(GLWeatherActionFragment instance) {
    // Field injection is done through the static injectBuildConfigManager.
  }

  /**
   * Writes the field directly, which is why the fragment must keep buildConfigManager non-private
   * and in this package.
   */
  public static void injectBuildConfigManager(GLWeatherActionFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
