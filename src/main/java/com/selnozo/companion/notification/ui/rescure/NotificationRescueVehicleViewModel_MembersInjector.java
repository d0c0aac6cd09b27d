/*
 * Satisfies MembersInjector for the view model, but injectMembers leaves the instance unchanged.
 * The factory sets the error manager instead.
 */
package com.selnozo.companion.notification.ui.rescure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationRescueVehicleViewModel_MembersInjector implements MembersInjector<NotificationRescueVehicleViewModel> {
  @Override
  public void injectMembers(NotificationRescueVehicleViewModel instance) {
  }
}
