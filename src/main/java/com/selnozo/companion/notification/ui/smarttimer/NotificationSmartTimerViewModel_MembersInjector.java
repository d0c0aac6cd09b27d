/*
 * Member injector for NotificationSmartTimerViewModel with nothing to inject; its error manager is
 * set by the factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.smarttimer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSmartTimerViewModel_MembersInjector implements MembersInjector<NotificationSmartTimerViewModel> {

    @Override
    public void injectMembers(NotificationSmartTimerViewModel instance) {
    }
}
