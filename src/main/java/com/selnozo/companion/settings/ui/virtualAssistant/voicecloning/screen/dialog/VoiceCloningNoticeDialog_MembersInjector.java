/*
 * Sets the iNavigator field of a VoiceCloningNoticeDialog. injectMembers asks the provider for an
 * INavigator and routes it through the static setter.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VoiceCloningNoticeDialog_MembersInjector implements MembersInjector<VoiceCloningNoticeDialog> {
  private final Provider<INavigator> navigatorProvider;

  public VoiceCloningNoticeDialog_MembersInjector(Provider<INavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(VoiceCloningNoticeDialog instance) {
    injectINavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the value exactly as passed, so callers that already hold an INavigator can inject
   * without a provider.
   */
  public static void injectINavigator(VoiceCloningNoticeDialog instance, INavigator iNavigator) {
    instance.iNavigator = iNavigator;
  }
}
