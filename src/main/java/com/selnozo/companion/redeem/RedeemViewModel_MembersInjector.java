/*
 * Members injector for RedeemViewModel. Its injectMembers sets nothing, because the factory
 * handles both constructor and error manager injection.
 */
package com.selnozo.companion.redeem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemViewModel_MembersInjector implements MembersInjector<RedeemViewModel> {
  @Override
  public void injectMembers(RedeemViewModel instance) {
  }
}
