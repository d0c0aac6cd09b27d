/*
 * Holds the fully qualified name of RsaRequestDetailDialogViewModel as the key module's string
 * key, annotated as a class identifier for class renaming.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RsaRequestDetailDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE_AND_CLASS = "com.selnozo.companion.main.ui.rsa.global.tracking.dialog.RsaRequestDetailDialogViewModel";

  @KeepFieldType
  static RsaRequestDetailDialogViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE_AND_CLASS;
}
