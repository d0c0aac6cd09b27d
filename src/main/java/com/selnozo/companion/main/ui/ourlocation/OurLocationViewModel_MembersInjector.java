/*
 * injectMembers does nothing for OurLocationViewModel. The view model's error manager is set by
 * OurLocationViewModel_Factory through BaseViewModel's injector.
 */
package com.selnozo.companion.main.ui.ourlocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OurLocationViewModel_MembersInjector implements MembersInjector<OurLocationViewModel> {
  @Override
  public void injectMembers(OurLocationViewModel instance) {
  }
}
