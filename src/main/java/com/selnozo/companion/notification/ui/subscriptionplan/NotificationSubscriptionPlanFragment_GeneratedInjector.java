/*
 * Entry point installed in FragmentComponent, which
 * Hilt_NotificationSubscriptionPlanFragment.inject() casts the component to in order to inject the
 * members of NotificationSubscriptionPlanFragment.
 */
package com.selnozo.companion.notification.ui.subscriptionplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSubscriptionPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationSubscriptionPlanFragment_GeneratedInjector {
  void inject(NotificationSubscriptionPlanFragment subscriptionPlanFragment);
}
