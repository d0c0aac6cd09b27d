/*
 * Meets Dagger's MembersInjector contract for ReferralHistoryViewModel; injectMembers leaves the
 * instance untouched, and ReferralHistoryViewModel_Factory sets the error manager instead.
 */
package com.selnozo.companion.shopping.referral.history.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferralHistoryViewModel_MembersInjector implements MembersInjector<ReferralHistoryViewModel> {
  @Override
  public void injectMembers(ReferralHistoryViewModel instance) {
  }
}
