/*
 * Records PickImageViewModel's fully qualified name as a string key for a class-keyed map looked
 * up by name. The typed static field keeps a reference to the class itself alongside that string.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PickImageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageViewModel";
}
