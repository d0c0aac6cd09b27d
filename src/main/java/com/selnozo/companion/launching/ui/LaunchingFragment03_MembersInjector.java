/*
 * Sets LaunchingFragment03's buildConfigManager field from a provider. A BuildConfigManager is
 * fetched anew on each injectMembers call, so whether instances are shared depends on the
 * provider's scope.
 */
package com.selnozo.companion.launching.ui;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LaunchingFragment03_MembersInjector implements MembersInjector<LaunchingFragment03> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public LaunchingFragment03_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(LaunchingFragment03 instance) {
    // The provider is asked here, not in the constructor, so no instance is requested until a
    // fragment is injected.
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(LaunchingFragment03 instance,
      BuildConfigManager buildConfigManager) {
    // Writes the field directly, so it must be visible to this package.
    instance.buildConfigManager = buildConfigManager;
  }
}
