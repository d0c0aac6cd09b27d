/*
 * Member injector for SubscriptionDetailViewModel whose injectMembers does nothing; the view
 * model's factory sets the error manager field instead.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailViewModel_MembersInjector implements MembersInjector<SubscriptionDetailViewModel> {
  @Override
  public void injectMembers(SubscriptionDetailViewModel instance) {
  }
}
