/*
 * Member injector for PrivacyPolicyViewModel whose injectMembers does nothing; the error manager
 * is set instead by PrivacyPolicyViewModel_Factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyViewModel_MembersInjector implements MembersInjector<PrivacyPolicyViewModel> {
  @Override
  public void injectMembers(PrivacyPolicyViewModel instance) {
  }
}
