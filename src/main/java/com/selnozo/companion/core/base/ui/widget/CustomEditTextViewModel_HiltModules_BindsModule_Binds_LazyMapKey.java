/*
 * Holds CustomEditTextViewModel's fully qualified class name as a plain static String, so reading
 * it needs no reference to that class.
 */
package com.selnozo.companion.core.base.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomEditTextViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CustomEditTextViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.core.base.ui.widget.CustomEditTextViewModel";
}
