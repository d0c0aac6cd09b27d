/*
 * Fills the iNavigator field of a SetVoiceNameDialog. injectMembers reads one INavigator from the
 * stored provider and hands it to the static setter, which assigns the field directly.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SetVoiceNameDialog_MembersInjector implements MembersInjector<SetVoiceNameDialog> {
  private final Provider<INavigator> iNavigatorProvider;

  public SetVoiceNameDialog_MembersInjector(Provider<INavigator> iNavigatorProvider) {
    this.iNavigatorProvider = iNavigatorProvider;
  }

  @Override
  public void injectMembers(SetVoiceNameDialog instance) {
    injectINavigator(instance, iNavigatorProvider.get());
  }

  /**
   * Writes the field as given, with no null check, so a null INavigator would leave the dialog
   * holding null.
   */
  public static void injectINavigator(SetVoiceNameDialog instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }
}
