/*
 * Holds EmailCommunicationViewModel's fully qualified name as a string, so the map key names the
 * class without loading it.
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
public final class EmailCommunicationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EmailCommunicationViewModel keepFieldType;

  /**
   * Must keep the package spelling emailcomunication exactly as the class declares it, so a
   * shrinker can rewrite it on rename.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.emailcomunication.EmailCommunicationViewModel";
}
