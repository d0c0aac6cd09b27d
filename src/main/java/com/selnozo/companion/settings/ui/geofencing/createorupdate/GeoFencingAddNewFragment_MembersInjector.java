/*
 * Sets the buildConfigManager field of GeoFencingAddNewFragment: injectMembers pulls one instance
 * from the provider and passes it to the static setter, which other wiring can also call directly.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate;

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
public final class GeoFencingAddNewFragment_MembersInjector implements MembersInjector<GeoFencingAddNewFragment> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  public GeoFencingAddNewFragment_MembersInjector(
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public void injectMembers(GeoFencingAddNewFragment instance) {
    // The provider is queried on every call, so the binding's scope decides whether fragments
    // share one instance.
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(GeoFencingAddNewFragment instance,
      BuildConfigManager buildConfigManager) {
    // Writes the field directly, so it must stay visible from this package.
    instance.buildConfigManager = buildConfigManager;
  }
}
