/*
 * Members injector for PickLocationViewModel; injectMembers does nothing, and the error manager is
 * set by BaseViewModel_MembersInjector inside the view model factory.
 */
package com.selnozo.companion.map.picklocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickLocationViewModel_MembersInjector implements MembersInjector<PickLocationViewModel> {
  @Override
  public void injectMembers(PickLocationViewModel instance) {
  }
}
