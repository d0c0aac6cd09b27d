/*
 * Entry point installed in the fragment component. Hilt_NotificationPromotionsFragment.inject
 * casts the component to this interface and calls its one method on the fragment.
 */
package com.selnozo.companion.notification.ui.promotions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPromotionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationPromotionsFragment_GeneratedInjector {
  void injectNotificationPromotionsFragment(NotificationPromotionsFragment notificationPromotionsFragment);

}
