/*
 * The injector leaves the view model as it is. The error manager reaches it only through
 * CompletePaymentViewModel_Factory.get().
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompletePaymentViewModel_MembersInjector implements MembersInjector<CompletePaymentViewModel> {
  @Override
  public void injectMembers(CompletePaymentViewModel instance) {
  }
}
