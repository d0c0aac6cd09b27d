/*
 * Supplies WorkOrderViewModel's class name as a string key for Dagger's lazy ViewModel map; the
 * annotations keep that string and the field's type matching when classes are renamed.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WorkOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WorkOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.WorkOrderViewModel";
}
