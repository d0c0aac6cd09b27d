/*
 * Keeps the ContactPreviewViewModel class name as a plain string, giving the key module a map key
 * without referencing the class directly.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ContactPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.contactpreview.ContactPreviewViewModel";
}
