/*
 * Keeps AccountInfoDetailViewModel's fully qualified class name as a plain string, marked
 * @IdentifierNameString, to serve as a key in place of a Class reference.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountInfoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.settings.ui.accountsetting.AccountInfoDetailViewModel";
}
