/*
 * Supplies GlTestDriveConfirmStepViewModel's class name as a string key for Dagger's lazy
 * ViewModel map; the annotations keep that string and the field's type matching when classes are
 * renamed.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlTestDriveConfirmStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlTestDriveConfirmStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gltestdrive.confirmstep.GlTestDriveConfirmStepViewModel";
}
