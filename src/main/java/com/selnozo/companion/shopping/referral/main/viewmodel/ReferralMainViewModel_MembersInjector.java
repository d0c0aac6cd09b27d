/*
 * Meets Dagger's MembersInjector contract for ReferralMainViewModel; injectMembers changes
 * nothing, and the error manager is set by ReferralMainViewModel_Factory.
 */
package com.selnozo.companion.shopping.referral.main.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferralMainViewModel_MembersInjector implements MembersInjector<ReferralMainViewModel> {
  @Override
  public void injectMembers(ReferralMainViewModel instance) {
  }
}
