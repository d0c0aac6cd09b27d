/*
 * Entry point that the fragment component implements; Hilt_InvoiceInformationFragment.inject casts
 * the component to this type and calls inject to fill the fragment's fields.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvoiceInformationFragment_GeneratedInjector {
  void inject(InvoiceInformationFragment invoiceInformationFragment);
}
