/*
 * Member injector for GLSelectStateViewModel. It makes no changes, because its dependencies arrive
 * through the constructor and the factory.
 */
package com.selnozo.companion.global.payment.billingaddress;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLSelectStateViewModel_MembersInjector implements MembersInjector<GLSelectStateViewModel> {
  @Override
  public void injectMembers(GLSelectStateViewModel instance) {
  }
}
