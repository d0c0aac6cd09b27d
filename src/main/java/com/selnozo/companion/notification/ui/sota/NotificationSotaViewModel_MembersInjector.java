/*
 * Member injector for NotificationSotaViewModel with nothing to inject; its error manager is set
 * by the factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.sota;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationSotaViewModel_MembersInjector implements MembersInjector<NotificationSotaViewModel> {

    @Override
    public void injectMembers(NotificationSotaViewModel instance) {
    }
}
