/*
 * Field setters for MapFragment: injectMembers does nothing, while the two static methods assign
 * the config manager and the positioning provider straight to the fragment's fields, which must
 * therefore be visible within this package.
 */
package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  @Override
  public void injectMembers(MapFragment instance) {
  }

  public static void injectConfigManager(MapFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.configManager = buildConfigManager;
  }

  public static void injectHerePositioningProvider(MapFragment instance,
      HEREPositioningProvider positioningProvider) {
    instance.herePositioningProvider = positioningProvider;
  }
}
