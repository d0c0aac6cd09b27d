/*
 * Performs no injection: the view model receives its booking manager through the constructor, and
 * its factory sets the inherited error manager itself.
 */
package com.selnozo.companion.main.ui.booking.allquotation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ApprovedQuotationListViewModel_MembersInjector implements MembersInjector<ApprovedQuotationListViewModel> {
  @Override
  public void injectMembers(ApprovedQuotationListViewModel instance) {
  }
}
