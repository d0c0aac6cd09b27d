/*
 * Meets the MembersInjector contract for ChatBotViewModel. injectMembers is empty, so calling it
 * changes nothing; the error manager is set by ChatBotViewModel_Factory instead.
 */
package com.selnozo.companion.settings.ui.chatbot;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatBotViewModel_MembersInjector implements MembersInjector<ChatBotViewModel> {
  @Override
  public void injectMembers(ChatBotViewModel instance) {
  }
}
