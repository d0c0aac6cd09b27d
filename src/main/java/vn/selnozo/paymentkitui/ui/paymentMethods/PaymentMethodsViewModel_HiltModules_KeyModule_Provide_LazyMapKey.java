/*
 * Holds PaymentMethodsViewModel's qualified class name as a static string for the key-module side,
 * which a shrinker may rewrite on renaming.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PaymentMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.paymentkitui.ui.paymentMethods.PaymentMethodsViewModel";
}
