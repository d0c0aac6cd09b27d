/*
 * Members injector for PromotionDashBoardViewModel whose injectMembers does nothing; the view
 * model factory sets the error manager instead.
 */
package com.selnozo.companion.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PromotionDashBoardViewModel_MembersInjector implements MembersInjector<PromotionDashBoardViewModel> {
  @Override
  public void injectMembers(PromotionDashBoardViewModel instance) {
  }
}
