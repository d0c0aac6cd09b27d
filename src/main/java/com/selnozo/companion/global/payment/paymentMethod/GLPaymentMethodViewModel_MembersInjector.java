/*
 * Member injector for GLPaymentMethodViewModel whose injectMembers changes nothing; the view
 * model's error manager is set by its factory instead.
 */
package com.selnozo.companion.global.payment.paymentMethod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodViewModel_MembersInjector implements MembersInjector<GLPaymentMethodViewModel> {


  @Override
  public void injectMembers(GLPaymentMethodViewModel instance) {

  }

}
