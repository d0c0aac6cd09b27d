/*
 * A member injector for MapRouteDetailViewModel whose injectMembers does nothing. The inherited
 * error manager is set by the factory through the base view model's injector instead.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MapRouteDetailViewModel_MembersInjector implements MembersInjector<MapRouteDetailViewModel> {
  public MapRouteDetailViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(MapRouteDetailViewModel instance) {
    // No members of its own to inject.
  }
}
