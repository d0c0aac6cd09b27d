/*
 * Member injector for GLPaymentMethodDetailsViewModel whose injectMembers does nothing; its error
 * manager is set by the view model factory instead.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodDetailsViewModel_MembersInjector implements MembersInjector<GLPaymentMethodDetailsViewModel> {


  @Override
  public void injectMembers(GLPaymentMethodDetailsViewModel instance) {

  }

}
