/*
 * Member injector for FavMoreViewModel that has nothing to inject, so injectMembers leaves the
 * instance as it is.
 */
package com.selnozo.companion.map.search.favmore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavMoreViewModel_MembersInjector implements MembersInjector<FavMoreViewModel> {
  @Override
  public void injectMembers(FavMoreViewModel instance) {
  }
}
