/*
 * Carries exactly the same class name string as the matching BindsModule key class beside it, and
 * @IdentifierNameString lets a shrinker rewrite the string if that class is renamed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommonSingleSelectionActionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CommonSingleSelectionActionViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction.CommonSingleSelectionActionViewModel";
}
