/*
 * Keeps a second copy of the AddNewMethodViewModel class-name string, used as the key module's
 * provide key rather than the binds key.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddNewMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AddNewMethodViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.addnewmethod.AddNewMethodViewModel";
}
