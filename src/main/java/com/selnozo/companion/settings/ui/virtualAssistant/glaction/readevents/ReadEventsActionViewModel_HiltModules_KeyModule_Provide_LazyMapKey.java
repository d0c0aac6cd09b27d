/*
 * Holds ReadEventsActionViewModel's fully qualified name as the KeyModule provide map key,
 * annotated so build tools treat the string as a class reference.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReadEventsActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents.ReadEventsActionViewModel";
}
