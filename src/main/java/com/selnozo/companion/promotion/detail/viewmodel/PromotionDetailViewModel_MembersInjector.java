/*
 * MembersInjector for PromotionDetailViewModel whose injectMembers does nothing; the factory sets
 * the error manager instead.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionDetailViewModel_MembersInjector implements MembersInjector<PromotionDetailViewModel> {
  @Override
  public void injectMembers(PromotionDetailViewModel instance) {
  }
}
