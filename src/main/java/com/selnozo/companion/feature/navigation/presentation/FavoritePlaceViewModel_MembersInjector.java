/*
 * injectMembers is empty, so member injection through this class changes nothing; the factory sets
 * the error manager separately.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoritePlaceViewModel_MembersInjector implements MembersInjector<FavoritePlaceViewModel> {
  @Override
  public void injectMembers(FavoritePlaceViewModel instance) {
  }
}
