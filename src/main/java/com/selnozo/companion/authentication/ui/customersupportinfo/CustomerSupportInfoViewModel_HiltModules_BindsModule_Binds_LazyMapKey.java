/*
 * Holds the string key, the fully qualified name of CustomerSupportInfoViewModel, used to look up
 * its binding in the view-model map; it must match the class name.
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
public final class CustomerSupportInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CustomerSupportInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.customersupportinfo.CustomerSupportInfoViewModel";
}
