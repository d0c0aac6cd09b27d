/*
 * Entry point installed in the fragment component; Hilt_GLSelectPaymentMethodDialog casts its
 * component to this type and calls injectDialog with itself to fill the dialog's fields.
 */
package com.selnozo.companion.global.payment.paynow.selectPaymentMethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLSelectPaymentMethodDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLSelectPaymentMethodDialog_GeneratedInjector {
  void injectDialog(GLSelectPaymentMethodDialog glSelectPaymentMethodDialog);
}
