/*
 * injectMembers does nothing here; the BaseViewModel error manager is set in
 * ComplaintPageViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.complaint.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplaintPageViewModel_MembersInjector implements MembersInjector<ComplaintPageViewModel> {
  @Override
  public void injectMembers(ComplaintPageViewModel instance) {
  }
}
