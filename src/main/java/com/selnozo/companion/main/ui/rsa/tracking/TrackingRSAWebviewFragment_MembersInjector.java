/*
 * Assigns TrackingRSAWebviewFragment's buildConfigManager field directly. That field must
 * therefore stay non-private and visible within this package, or the assignment will not compile.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import javax.inject.Provider;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackingRSAWebviewFragment_MembersInjector implements MembersInjector<TrackingRSAWebviewFragment> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public TrackingRSAWebviewFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(TrackingRSAWebviewFragment instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(TrackingRSAWebviewFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
