/*
 * Members injector for the view model whose injectMembers leaves the instance unchanged; the view
 * model factory sets the error manager instead.
 */
package com.selnozo.companion.usingpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleRedeemBottomSheetViewModel_MembersInjector implements MembersInjector<VehicleRedeemBottomSheetViewModel> {
  @Override
  public void injectMembers(VehicleRedeemBottomSheetViewModel instance) {
  }
}
