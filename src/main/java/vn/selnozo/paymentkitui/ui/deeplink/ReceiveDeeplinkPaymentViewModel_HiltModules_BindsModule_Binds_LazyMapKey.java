/*
 * Stores ReceiveDeeplinkPaymentViewModel's fully qualified name in a static string that a shrinker
 * may rewrite if the class is renamed.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReceiveDeeplinkPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReceiveDeeplinkPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.paymentkitui.ui.deeplink.ReceiveDeeplinkPaymentViewModel";
}
