/*
 * Fulfils Dagger's MembersInjector contract for PaymentViewModel with an empty injectMembers,
 * because the factory sets the error manager through the base view model's injector.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  @Override
  public void injectMembers(PaymentViewModel instance) {
    // Nothing to inject.
  }
}
