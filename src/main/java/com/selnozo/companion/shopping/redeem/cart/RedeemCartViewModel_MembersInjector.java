/*
 * Members injector for RedeemCartViewModel whose injectMembers does nothing; the factory sets the
 * error manager instead.
 */
package com.selnozo.companion.shopping.redeem.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemCartViewModel_MembersInjector implements MembersInjector<RedeemCartViewModel> {
  @Override
  public void injectMembers(RedeemCartViewModel instance) {
  }
}
