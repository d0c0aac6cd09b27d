/*
 * Holds the same CustomEditTextViewModel class name as the Binds key holder, here under the
 * KeyModule_Provide name.
 */
package com.selnozo.companion.core.base.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomEditTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomEditTextViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.core.base.ui.widget.CustomEditTextViewModel";
}
