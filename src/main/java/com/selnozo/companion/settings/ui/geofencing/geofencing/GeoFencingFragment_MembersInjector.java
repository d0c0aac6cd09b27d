/*
 * Sets the buildConfigManager field of GeoFencingFragment: injectMembers pulls one instance from
 * the provider and passes it to the static setter, which other wiring can also call directly.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFencingFragment_MembersInjector implements MembersInjector<GeoFencingFragment> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  public GeoFencingFragment_MembersInjector(
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(GeoFencingFragment instance) {
    // Queries the provider on every call, so the binding's scope decides whether instances are
    // shared.
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(GeoFencingFragment instance,
      BuildConfigManager buildConfigManager) {
    // Writes the field directly, so it must stay visible from this package.
    instance.buildConfigManager = buildConfigManager;
  }
}
