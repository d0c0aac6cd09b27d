/*
 * Holds the string key, the fully qualified name of LanguageViewModel, used to find that view
 * model's binding in the map; it must match the class name.
 */
package com.selnozo.companion.authentication.ui.langbottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key used to uniquely identify this ViewModel from others.
 *
 * <p>A {@link String}-based id constructed from the canonical name of {@link LanguageViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.langbottomsheet.LanguageViewModel";
}
