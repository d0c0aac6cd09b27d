/*
 * Stores ReceiveDeeplinkPaymentViewModel's fully qualified name in a static string that a shrinker
 * may rewrite if the class is renamed.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReceiveDeeplinkPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.selnozo.paymentkitui.ui.deeplink.ReceiveDeeplinkPaymentViewModel";
}
