/*
 * Satisfies MembersInjector for NotificationPromotionsViewModel with an empty injectMembers. The
 * error manager is set in NotificationPromotionsViewModel_Factory.get instead.
 */
package com.selnozo.companion.notification.ui.promotions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationPromotionsViewModel_MembersInjector implements MembersInjector<NotificationPromotionsViewModel> {
  @Override
  public void injectMembers(NotificationPromotionsViewModel instance) {
    // The factory injects the inherited members.
  }
}
