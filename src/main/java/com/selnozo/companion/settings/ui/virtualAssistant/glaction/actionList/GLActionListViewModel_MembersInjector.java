/*
 * Members injector for GLActionListViewModel. injectMembers is empty; the factory injects the
 * error manager after construction.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLActionListViewModel_MembersInjector implements MembersInjector<GLActionListViewModel> {
  @Override
  public void injectMembers(GLActionListViewModel instance) {
  }
}
