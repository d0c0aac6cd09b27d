/*
 * Members injector for VehicleIssueViewModel whose injectMembers body is empty; the factory sets
 * the only field dependency, the error manager, by itself.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleIssueViewModel_MembersInjector implements MembersInjector<VehicleIssueViewModel> {
  @Override
  public void injectMembers(VehicleIssueViewModel instance) {
  }
}
