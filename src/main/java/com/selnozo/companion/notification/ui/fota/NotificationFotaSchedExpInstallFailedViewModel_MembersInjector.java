package com.selnozo.companion.notification.ui.fota;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing, so a view model built without its factory receives no error manager.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaSchedExpInstallFailedViewModel_MembersInjector implements MembersInjector<NotificationFotaSchedExpInstallFailedViewModel> {
    // The error manager is injected by the view model factory.
    @Override
    public void injectMembers(NotificationFotaSchedExpInstallFailedViewModel instance) {
    }
}
