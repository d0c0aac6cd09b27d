/*
 * Entry point in FragmentComponent. Hilt_ReceiveDeeplinkPaymentFragment.inject() casts its
 * component to this interface and calls the method once with itself as
 * ReceiveDeeplinkPaymentFragment.
 */
package vn.selnozo.paymentkitui.ui.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveDeeplinkPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiveDeeplinkPaymentFragment_GeneratedInjector {
  void injectReceiveDeeplinkPaymentFragment(
      ReceiveDeeplinkPaymentFragment receiveDeeplinkPaymentFragment);
}
