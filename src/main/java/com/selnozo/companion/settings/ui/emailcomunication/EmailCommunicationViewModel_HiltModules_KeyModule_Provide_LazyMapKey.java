/*
 * Gives the same EmailCommunicationViewModel name as a string, here keying the provide side of the
 * map.
 */
package com.selnozo.companion.settings.ui.emailcomunication;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to expose the map key annotation value.
 */
@DaggerGenerated
@IdentifierNameString
public final class EmailCommunicationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EmailCommunicationViewModel keepFieldType;

  /**
   * Must match the other key holder for this ViewModel exactly, including the emailcomunication
   * package, or the entries would not pair up.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.emailcomunication.EmailCommunicationViewModel";
}
