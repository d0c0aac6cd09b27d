/*
 * Member injector for the reserve-charging view model; injectMembers does nothing, since the
 * factory sets the error manager through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.reservecharging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationReserveChargingUnexpectedViewModel_MembersInjector implements MembersInjector<NotificationReserveChargingUnexpectedViewModel> {

    @Override
    public void injectMembers(NotificationReserveChargingUnexpectedViewModel instance) {
    }
}
