/*
 * MembersInjector for TermsViewModel whose injectMembers sets nothing; its error manager is set in
 * TermsViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermsViewModel_MembersInjector implements MembersInjector<TermsViewModel> {
  @Override
  public void injectMembers(TermsViewModel instance) {
  }
}
