/*
 * Members injector for TermAutoPaymentViewModel with an empty injectMembers, so any instance
 * passed in, including null, is left unchanged.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermAutoPaymentViewModel_MembersInjector implements MembersInjector<TermAutoPaymentViewModel> {
  @Override
  public void injectMembers(TermAutoPaymentViewModel instance) {
    // The factory injects the view model's members itself
  }
}
