package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * This class has no methods. The view model's injected error manager is set through
 * BaseViewModel_MembersInjector instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDashboardViewModel_MembersInjector implements MembersInjector<SubscriptionDashboardViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(SubscriptionDashboardViewModel instance) {
  }
}
