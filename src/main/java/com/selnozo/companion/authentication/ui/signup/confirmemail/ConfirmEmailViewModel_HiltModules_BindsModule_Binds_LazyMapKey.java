/*
 * Holds the string key, the fully qualified name of ConfirmEmailViewModel, used to find its
 * binding in the view-model map; it must match the class name.
 */
package com.selnozo.companion.authentication.ui.signup.confirmemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key used to uniquely identify this ViewModel from others.
 *
 * <p>A {@link String}-based id constructed from the canonical name of {@link ConfirmEmailViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ConfirmEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ConfirmEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.signup.confirmemail.ConfirmEmailViewModel";
}
