/*
 * Entry point in the fragment component; the charging-credit fragment's base class casts its
 * component to this type and calls injectNotificationChargingCreditFragment to fill the fragment's
 * injected members.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationChargingCreditFragment.class
)
@GeneratedEntryPoint
public interface NotificationChargingCreditFragment_GeneratedInjector {
  void injectNotificationChargingCreditFragment(NotificationChargingCreditFragment fragment);
}
