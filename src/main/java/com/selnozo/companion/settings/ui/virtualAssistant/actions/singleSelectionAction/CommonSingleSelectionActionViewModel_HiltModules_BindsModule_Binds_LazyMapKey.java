/*
 * Holds the single selection action view model's class name as a plain string, and
 * @IdentifierNameString lets a shrinker rewrite that string whenever the named class is renamed.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommonSingleSelectionActionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CommonSingleSelectionActionViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction.CommonSingleSelectionActionViewModel";
}
