/*
 * Holds the key-module map key for LoginViewModel, the same string as its binds key, so that both
 * registrations refer to one view model.
 */
package com.selnozo.companion.authentication.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key used to uniquely identify this ViewModel from others.
 *
 * <p>A {@link String}-based id constructed from the canonical name of {@link LoginViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.login.LoginViewModel";
}
