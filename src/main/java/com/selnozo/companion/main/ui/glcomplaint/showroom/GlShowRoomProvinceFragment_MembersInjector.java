/*
 * Fills GlShowRoomProvinceFragment's buildConfigManager field. create wraps a provider in a new
 * injector, and injectMembers asks that provider for a value and passes it to the static
 * injectBuildConfigManager.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GlShowRoomProvinceFragment_MembersInjector implements MembersInjector<GlShowRoomProvinceFragment> {
  /**
   * Supplies the value that injectManager stores in the fragment's buildConfigManager field.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public GlShowRoomProvinceFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a new injector around the given
   * provider.
   */
  public static MembersInjector<GlShowRoomProvinceFragment> create(
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new GlShowRoomProvinceFragment_MembersInjector(buildConfigManagerProvider);
  }

  @Override
  public void injectMembers(GlShowRoomProvinceFragment instance) {
    // Calls get each time, so whether two fragments share one BuildConfigManager depends on the
    // provider's scope.
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  /**
   * Assigns instance.buildConfigManager directly, so that field must stay reachable from this package.
   */
  public static void injectBuildConfigManager(GlShowRoomProvinceFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
