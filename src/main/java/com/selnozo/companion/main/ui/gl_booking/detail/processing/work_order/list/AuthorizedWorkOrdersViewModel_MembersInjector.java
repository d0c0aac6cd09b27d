/*
 * Fulfils Dagger's MembersInjector contract for AuthorizedWorkOrdersViewModel with an empty
 * injectMembers; the error manager is set by the factory through the base view model's injector
 * instead.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthorizedWorkOrdersViewModel_MembersInjector implements MembersInjector<AuthorizedWorkOrdersViewModel> {
  @Override
  public void injectMembers(AuthorizedWorkOrdersViewModel instance) {
    // Nothing to inject.
  }
}
