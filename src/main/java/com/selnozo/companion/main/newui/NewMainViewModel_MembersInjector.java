/*
 * Fulfils the members-injection contract for the view model without doing anything; the factory
 * sets the error manager.
 */
package com.selnozo.companion.main.newui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewMainViewModel_MembersInjector implements MembersInjector<NewMainViewModel> {
  @Override
  public void injectMembers(NewMainViewModel instance) {
  }
}
