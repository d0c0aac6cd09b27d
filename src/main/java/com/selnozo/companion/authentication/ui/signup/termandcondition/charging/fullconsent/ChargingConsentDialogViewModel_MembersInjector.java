/*
 * Members injector for ChargingConsentDialogViewModel with an empty injectMembers, so any instance
 * passed in, including null, is left unchanged.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingConsentDialogViewModel_MembersInjector implements MembersInjector<ChargingConsentDialogViewModel> {
  @Override
  public void injectMembers(ChargingConsentDialogViewModel instance) {
    // The factory injects the view model's members itself
  }
}
