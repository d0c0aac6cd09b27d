/*
 * Injects no members into ReferralAuthenticationViewModel because injectMembers is empty; the base
 * class error manager is set by the factory instead.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferralAuthenticationViewModel_MembersInjector implements MembersInjector<ReferralAuthenticationViewModel> {
  @Override
  public void injectMembers(ReferralAuthenticationViewModel instance) {
  }
}
