/*
 * Member injector for GLStripeViewModel. injectMembers leaves the instance unchanged, because the
 * factory sets the error manager.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLStripeViewModel_MembersInjector implements MembersInjector<GLStripeViewModel> {
  @Override
  public void injectMembers(GLStripeViewModel instance) {
  }
}
