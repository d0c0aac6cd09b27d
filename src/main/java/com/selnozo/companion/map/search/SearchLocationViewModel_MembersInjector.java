/*
 * Member injector for SearchLocationViewModel that has no fields to set, so injectMembers leaves
 * the instance unchanged.
 */
package com.selnozo.companion.map.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchLocationViewModel_MembersInjector implements MembersInjector<SearchLocationViewModel> {
  @Override
  public void injectMembers(SearchLocationViewModel instance) {
  }
}
