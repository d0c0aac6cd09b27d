/*
 * injectMembers leaves the view model unchanged; the BaseViewModel error manager is set in
 * ShowroomProvinceViewModel_Factory.get instead.
 */
package com.selnozo.companion.main.ui.complaint.showroom;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowroomProvinceViewModel_MembersInjector implements MembersInjector<ShowroomProvinceViewModel> {
  @Override
  public void injectMembers(ShowroomProvinceViewModel instance) {
  }
}
