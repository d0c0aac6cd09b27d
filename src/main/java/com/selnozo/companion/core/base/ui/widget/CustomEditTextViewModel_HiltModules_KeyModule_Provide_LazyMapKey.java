/*
 * Holds the same CustomEditTextViewModel class name as the Binds key holder, here under the
 * KeyModule_Provide name.
 */
package com.selnozo.companion.core.base.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CustomEditTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.core.base.ui.widget.CustomEditTextViewModel";
}
