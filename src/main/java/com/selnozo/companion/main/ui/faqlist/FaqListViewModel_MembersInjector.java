/*
 * Injects no members into FaqListViewModel. FaqListViewModel_Factory sets the error manager
 * through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.main.ui.faqlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FaqListViewModel_MembersInjector implements MembersInjector<FaqListViewModel> {
  @Override
  public void injectMembers(FaqListViewModel instance) {
  }
}
