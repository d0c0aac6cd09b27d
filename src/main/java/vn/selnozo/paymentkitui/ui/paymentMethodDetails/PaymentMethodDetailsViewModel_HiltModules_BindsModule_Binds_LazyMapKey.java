/*
 * Stores the fully qualified name of PaymentMethodDetailsViewModel in a static string, which a
 * shrinker may rewrite if it renames that class.
 */
package vn.selnozo.paymentkitui.ui.paymentMethodDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentMethodDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.paymentMethodDetails.PaymentMethodDetailsViewModel";
}
