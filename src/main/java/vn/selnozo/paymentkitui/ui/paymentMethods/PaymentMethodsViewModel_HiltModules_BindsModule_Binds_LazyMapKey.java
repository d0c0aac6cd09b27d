/*
 * Stores PaymentMethodsViewModel's fully qualified name in a static string that a shrinker may
 * rewrite when the class is renamed.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentMethodsViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paymentMethods.PaymentMethodsViewModel";
}
