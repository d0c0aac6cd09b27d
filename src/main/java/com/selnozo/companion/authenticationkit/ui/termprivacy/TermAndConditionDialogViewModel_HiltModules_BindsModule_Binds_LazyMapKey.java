/*
 * Pairs the binds-module map entry of TermAndConditionDialogViewModel with a string key.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the fully qualified view model class name used as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class TermAndConditionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TermAndConditionDialogViewModel keepFieldType;

  /**
   * The text is the same as in the KeyModule key class, so both entries share one key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogViewModel";
}
