/*
 * Holds FotaTermAndCondition89ViewModel's fully qualified class name as a string, serving as its
 * key for the Key module's provided lazy map entry.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FotaTermAndCondition89ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FotaTermAndCondition89ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.fota.vf89.termandcondition.FotaTermAndCondition89ViewModel";
}
