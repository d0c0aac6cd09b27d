/*
 * Entry point installed in the fragment component; its single method injects the members of a
 * NotificationCompensationBillFragment and is reached from the Hilt base fragment's inject.
 */
package com.selnozo.companion.notification.ui.compensation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCompensationBillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCompensationBillFragment_GeneratedInjector {
  void injectFragment(NotificationCompensationBillFragment notificationCompensationBillFragment);
}
