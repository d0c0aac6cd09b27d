/*
 * MembersInjector for FaqTypeViewModel whose injectMembers sets nothing; the factory covers the
 * constructor and the error manager.
 */
package com.selnozo.companion.main.ui.faqtype;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FaqTypeViewModel_MembersInjector implements MembersInjector<FaqTypeViewModel> {
  @Override
  public void injectMembers(FaqTypeViewModel instance) {
  }
}
