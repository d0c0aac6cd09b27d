/*
 * Member injector for VehicleComplaintBottomSheetViewModel with no members to inject; the view
 * model factory sets the error manager, so injectMembers leaves the instance unchanged.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleComplaintBottomSheetViewModel_MembersInjector implements MembersInjector<VehicleComplaintBottomSheetViewModel> {
  @Override
  public void injectMembers(VehicleComplaintBottomSheetViewModel instance) {
  }

}
