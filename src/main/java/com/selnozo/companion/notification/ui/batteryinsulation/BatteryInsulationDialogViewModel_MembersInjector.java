/*
 * Declares a members injector for the battery insulation dialog view model with no methods of its
 * own; the factory sets the error manager through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.notification.ui.batteryinsulation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryInsulationDialogViewModel_MembersInjector implements MembersInjector<BatteryInsulationDialogViewModel> {
  @Override
  public void injectMembers(BatteryInsulationDialogViewModel instance) {
  }
}
