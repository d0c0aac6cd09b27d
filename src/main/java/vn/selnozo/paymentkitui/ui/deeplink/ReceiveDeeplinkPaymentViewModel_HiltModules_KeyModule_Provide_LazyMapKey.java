/*
 * Keeps ReceiveDeeplinkPaymentViewModel's qualified class name as a static string for the
 * key-module side, which a shrinker may rewrite.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReceiveDeeplinkPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReceiveDeeplinkPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.deeplink.ReceiveDeeplinkPaymentViewModel";
}
