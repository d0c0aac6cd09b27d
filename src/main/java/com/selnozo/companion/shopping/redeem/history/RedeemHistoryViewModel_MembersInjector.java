/*
 * Members injector for RedeemHistoryViewModel with an empty injectMembers; the error manager is
 * assigned by the factory instead.
 */
package com.selnozo.companion.shopping.redeem.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemHistoryViewModel_MembersInjector implements MembersInjector<RedeemHistoryViewModel> {
  @Override
  public void injectMembers(RedeemHistoryViewModel instance) {
  }
}
