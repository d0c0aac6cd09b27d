/*
 * Member injector for NotificationSubscriptionViewModel with nothing to inject; its error manager
 * is set by the factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.subscriptionplan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSubscriptionViewModel_MembersInjector implements MembersInjector<NotificationSubscriptionViewModel> {

    @Override
    public void injectMembers(NotificationSubscriptionViewModel instance) {
    }
}
