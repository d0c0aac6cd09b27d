/*
 * Supplies MethodListViewModel's class name as a string key for Dagger's lazy ViewModel map; the
 * annotations keep that string and the field's type matching the class when classes are renamed.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MethodListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MethodListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.MethodListViewModel";
}
