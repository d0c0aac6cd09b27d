/*
 * Fills ComplaintDetailActivity's buildConfigManager field. injectMembers takes a value from the
 * provider and passes it to the static injectBuildConfigManager, which writes the field directly.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.activity;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ComplaintDetailActivity_MembersInjector implements MembersInjector<ComplaintDetailActivity> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public void injectMembers(ComplaintDetailActivity instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a BuildConfigManager can set the field without a
   * provider. The value is assigned unchecked, so a null is stored as given.
   */
  public static void injectBuildConfigManager(ComplaintDetailActivity instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
