/*
 * injectMembers does nothing, so no members of ReferralOTPViewModel are injected here; its factory
 * sets the base class error manager instead.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferralOTPViewModel_MembersInjector implements MembersInjector<ReferralOTPViewModel> {
  @Override
  public void injectMembers(ReferralOTPViewModel instance) {
  }
}
