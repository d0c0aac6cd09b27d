/*
 * Holds the same string key as the binds map key, the fully qualified name of
 * CustomerSupportInfoViewModel, so the key module's entry lines up with the binding.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key used to uniquely identify this ViewModel from others.
 *
 * <p>A {@link String}-based id constructed from the canonical name of {@link CustomerSupportInfoViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class CustomerSupportInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomerSupportInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.customersupportinfo.CustomerSupportInfoViewModel";
}
