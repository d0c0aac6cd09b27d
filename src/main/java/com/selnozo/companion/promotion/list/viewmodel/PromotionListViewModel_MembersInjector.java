/*
 * Applies nothing to PromotionListViewModel, because injectMembers has an empty body. The error
 * manager is set by the view model factory instead.
 */
package com.selnozo.companion.promotion.list.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionListViewModel_MembersInjector implements MembersInjector<PromotionListViewModel> {
  @Override
  public void injectMembers(PromotionListViewModel instance) {
  }
}
