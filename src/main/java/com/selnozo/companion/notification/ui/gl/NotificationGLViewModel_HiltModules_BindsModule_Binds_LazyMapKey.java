/*
 * Keeps the fully qualified name of NotificationGLViewModel as a string key for Dagger's lazy
 * class-key map, next to a field of that type.
 */
package com.selnozo.companion.notification.ui.gl;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationGLViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationGLViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.gl.NotificationGLViewModel";
}
