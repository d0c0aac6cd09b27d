/*
 * Injects a TerminateSessionDialog by setting its iNavigator field. The provider supplied at
 * construction is queried inside injectMembers, and the result is passed to the static method that
 * performs the assignment.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TerminateSessionDialog_MembersInjector implements MembersInjector<TerminateSessionDialog> {
  private final Provider<INavigator> iNavigatorProvider;

  public TerminateSessionDialog_MembersInjector(Provider<INavigator> iNavigatorProvider) {
    this.iNavigatorProvider = iNavigatorProvider;
  }

  @Override
  public void injectMembers(TerminateSessionDialog instance) {
    // One provider call per injection: injecting the same dialog twice queries it twice and
    // overwrites the field.
    injectINavigator(instance, iNavigatorProvider.get());
  }

  public static void injectINavigator(TerminateSessionDialog instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }
}
