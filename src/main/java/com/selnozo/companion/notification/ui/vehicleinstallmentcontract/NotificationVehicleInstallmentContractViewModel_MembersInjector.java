/*
 * Members injector for the view model that sets nothing, because it has no providers; the factory
 * sets the error manager itself through the base view model's members injector.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationVehicleInstallmentContractViewModel_MembersInjector implements MembersInjector<NotificationVehicleInstallmentContractViewModel> {
  @Override
  public void injectMembers(NotificationVehicleInstallmentContractViewModel instance) {
    // No providers here, so nothing to inject.
  }
}
