/*
 * Keeps PaymentMethodDetailsViewModel's qualified class name as a static string for the key-module
 * side; a shrinker renaming it may rewrite this value.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaymentMethodDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paymentMethodDetails.PaymentMethodDetailsViewModel";
}
