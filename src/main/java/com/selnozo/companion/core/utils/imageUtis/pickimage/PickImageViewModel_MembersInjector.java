/*
 * Members injector for PickImageViewModel whose injectMembers does nothing; the factory sets the
 * error manager itself through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickImageViewModel_MembersInjector implements MembersInjector<PickImageViewModel> {
  @Override
  public void injectMembers(PickImageViewModel instance) {
  }
}
