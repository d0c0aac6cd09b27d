/*
 * Entry point installed in the fragment component that injects
 * NotificationVehicleInstallmentContractFragment. The Hilt base fragment casts its generated
 * component to this type and calls injectFragment once, on first attach.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationVehicleInstallmentContractFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationVehicleInstallmentContractFragment_GeneratedInjector {
  void injectFragment(NotificationVehicleInstallmentContractFragment notificationVehicleInstallmentContractFragment);
}
