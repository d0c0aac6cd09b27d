/*
 * Members injector for GLSuggestRoutineDetailsViewModel. injectMembers has an empty body; the
 * factory performs the error manager injection after construction.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLSuggestRoutineDetailsViewModel_MembersInjector implements MembersInjector<GLSuggestRoutineDetailsViewModel> {
  @Override
  public void injectMembers(GLSuggestRoutineDetailsViewModel instance) {
  }
}
