/*
 * Gives the same ChatBotViewModel name as a string, here keying the provide side of the map.
 */
package com.selnozo.companion.settings.ui.chatbot;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChatBotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChatBotViewModel keepFieldType;

  /**
   * Must match the other ChatBotViewModel key holder exactly, or the two map entries would not
   * pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.chatbot.ChatBotViewModel";
}
