/*
 * Sets the fragment's accountAuthenticator by assigning the field directly, which needs that field
 * to be visible from this package. injectMembers itself leaves the fragment unchanged, so the
 * static method is the path that fills the field.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodDetailsFragment_MembersInjector implements MembersInjector<GLPaymentMethodDetailsFragment> {


  public static void injectAccountAuthenticator(GLPaymentMethodDetailsFragment instance,
      IAccountAuthenticator authenticator) {
    instance.accountAuthenticator = authenticator;
  }

  @Override
  public void injectMembers(GLPaymentMethodDetailsFragment instance) {

  }

}
