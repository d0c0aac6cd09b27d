/*
 * Sets the buildConfigManager field on a NoCarServiceFragment. injectMembers asks the provider for
 * a value on each call and passes it to the static setter, which can also be called directly with
 * a value in hand.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

import javax.inject.Provider;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NoCarServiceFragment_MembersInjector implements MembersInjector<NoCarServiceFragment> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public NoCarServiceFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(NoCarServiceFragment instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(
      NoCarServiceFragment instance, BuildConfigManager buildConfigManager) {
    // Plain field write, so the field must be visible within the package. A null argument is
    // stored as is.
    instance.buildConfigManager = buildConfigManager;
  }
}
