/*
 * Hilt entry point installed in FragmentComponent; the Hilt base fragment casts its generated
 * component to this interface and calls injectFragment once to fill the fragment's fields.
 */
package com.selnozo.companion.notification.ui.reservecharging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationReserveChargingCancelUnexpectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationReserveChargingCancelUnexpectedFragment_GeneratedInjector {
  void injectFragment(NotificationReserveChargingCancelUnexpectedFragment fragment);
}
