/*
 * MembersInjector for PromotionFilterViewModel whose injectMembers does nothing; the factory sets
 * the error manager instead.
 */
package com.selnozo.companion.promotion.filter.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionFilterViewModel_MembersInjector implements MembersInjector<PromotionFilterViewModel> {
  @Override
  public void injectMembers(PromotionFilterViewModel instance) {
  }
}
