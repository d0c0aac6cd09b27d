/*
 * Entry point that the fragment component implements; Hilt_InvoiceDashBoardFragment.inject casts
 * the component to this type and calls inject to fill the fragment's fields.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceDashBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvoiceDashBoardFragment_GeneratedInjector {
  void inject(InvoiceDashBoardFragment invoiceDashBoardFragment);
}
