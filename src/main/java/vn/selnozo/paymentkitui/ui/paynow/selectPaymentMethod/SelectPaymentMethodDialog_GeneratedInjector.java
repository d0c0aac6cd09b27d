/*
 * Entry point in the fragment component whose inject method fills SelectPaymentMethodDialog's
 * members. Hilt_SelectPaymentMethodDialog casts the component to this interface when the fragment
 * attaches.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectPaymentMethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectPaymentMethodDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SelectPaymentMethodDialog_GeneratedInjector {
    void inject(SelectPaymentMethodDialog selectPaymentMethodDialog);
}
