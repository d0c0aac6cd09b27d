package com.selnozo.companion.feature.navigation.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods; the inherited error manager is set by the factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_MembersInjector implements MembersInjector<MapViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(MapViewModel instance) {
  }
}
