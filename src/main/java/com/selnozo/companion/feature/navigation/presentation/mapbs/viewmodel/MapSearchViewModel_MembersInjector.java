/*
 * A member injector for MapSearchViewModel whose injectMembers does nothing; the inherited error
 * manager is set by the factory instead.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MapSearchViewModel_MembersInjector implements MembersInjector<MapSearchViewModel> {
  public MapSearchViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(MapSearchViewModel instance) {
    // No members of its own to inject.
  }
}
