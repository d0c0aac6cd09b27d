/*
 * injectMembers does nothing to the view model. Its error manager is set instead by
 * CompleteContactViewModel_Factory.get() through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompleteContactViewModel_MembersInjector implements MembersInjector<CompleteContactViewModel> {
  @Override
  public void injectMembers(CompleteContactViewModel instance) {
  }
}
