/*
 * injectMembers leaves the view model unchanged; the BaseViewModel error manager is set directly
 * in ComplaintDetailViewModel_Factory.get instead.
 */
package com.selnozo.companion.main.ui.complaint.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplaintDetailViewModel_MembersInjector implements MembersInjector<ComplaintDetailViewModel> {
  @Override
  public void injectMembers(ComplaintDetailViewModel instance) {
  }
}
