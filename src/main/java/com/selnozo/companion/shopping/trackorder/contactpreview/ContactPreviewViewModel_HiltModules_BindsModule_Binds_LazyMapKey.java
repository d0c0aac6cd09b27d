/*
 * Holds the fully qualified ContactPreviewViewModel class name as a static string, used as the
 * lazy map key for the binds module.
 */
package com.selnozo.companion.shopping.trackorder.contactpreview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ContactPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.contactpreview.ContactPreviewViewModel";
}
