/*
 * A no-op member injector for MapRsaDetailViewModel; its error manager comes from the factory
 * through the base view model's injector.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MapRsaDetailViewModel_MembersInjector implements MembersInjector<MapRsaDetailViewModel> {
  public MapRsaDetailViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(MapRsaDetailViewModel instance) {
    // No members of its own to inject.
  }
}
