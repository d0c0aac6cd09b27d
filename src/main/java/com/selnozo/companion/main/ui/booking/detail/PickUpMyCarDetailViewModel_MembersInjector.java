/*
 * Members injector for PickUpMyCarDetailViewModel whose injectMembers leaves the instance
 * unchanged; the factory sets the error manager itself.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickUpMyCarDetailViewModel_MembersInjector implements MembersInjector<PickUpMyCarDetailViewModel> {
  @Override
  public void injectMembers(PickUpMyCarDetailViewModel instance) {
  }
}
