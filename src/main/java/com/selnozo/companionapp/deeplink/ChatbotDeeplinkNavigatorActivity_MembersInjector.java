/*
 * Sets the activity's navigator and session manager fields, taking one instance from each provider
 * every time injectMembers runs. The fields are assigned directly, so the activity cannot declare
 * them private. The static methods let either field be set alone.
 */
package com.selnozo.companionapp.deeplink;

import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companionapp.navigation.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ChatbotDeeplinkNavigatorActivity_MembersInjector implements MembersInjector<ChatbotDeeplinkNavigatorActivity> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  public ChatbotDeeplinkNavigatorActivity_MembersInjector(Provider<AppNavigator> navigatorProvider,
      Provider<ISessionManager> sessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(ChatbotDeeplinkNavigatorActivity instance) {
    // The navigator is assigned before the session manager, and both are fetched eagerly rather
    // than through a Lazy wrapper.
    injectNavigator(instance, navigatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectNavigator(ChatbotDeeplinkNavigatorActivity instance,
      AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionManager(ChatbotDeeplinkNavigatorActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
