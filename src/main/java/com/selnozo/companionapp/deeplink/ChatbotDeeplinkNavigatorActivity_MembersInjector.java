package com.selnozo.companionapp.deeplink;

import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companionapp.navigation.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatbotDeeplinkNavigatorActivity_MembersInjector implements MembersInjector<ChatbotDeeplinkNavigatorActivity> {
  public static void injectNavigator(ChatbotDeeplinkNavigatorActivity instance,
      AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionManager(ChatbotDeeplinkNavigatorActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
