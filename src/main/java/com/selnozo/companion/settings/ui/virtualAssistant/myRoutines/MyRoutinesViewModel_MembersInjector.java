/*
 * A no-op members injector for MyRoutinesViewModel; nothing is injected into it here, and its
 * factory sets the base error manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyRoutinesViewModel_MembersInjector implements MembersInjector<MyRoutinesViewModel> {
  @Override
  public void injectMembers(MyRoutinesViewModel instance) {
    // No members to inject.
  }
}
