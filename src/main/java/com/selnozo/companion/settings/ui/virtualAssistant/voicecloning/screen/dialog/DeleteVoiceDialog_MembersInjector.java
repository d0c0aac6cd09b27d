/*
 * Sets the iNavigator field of a DeleteVoiceDialog. injectMembers pulls one INavigator from the
 * provider and passes it to the static setter, which can also be called on its own with a ready
 * value.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeleteVoiceDialog_MembersInjector implements MembersInjector<DeleteVoiceDialog> {
  private final Provider<INavigator> iNavigatorProvider;

  public DeleteVoiceDialog_MembersInjector(Provider<INavigator> iNavigatorProvider) {
    this.iNavigatorProvider = iNavigatorProvider;
  }

  @Override
  public void injectMembers(DeleteVoiceDialog instance) {
    // The provider is asked on every call, so each injected dialog gets whatever instance that
    // binding yields at that moment.
    injectINavigator(instance, iNavigatorProvider.get());
  }

  public static void injectINavigator(DeleteVoiceDialog instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }
}
