/*
 * Entry point installed in FragmentComponent. The fragment's base class casts its component to
 * this type and calls inject to populate the fragment's members.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invoiceindividual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvoiceIndividualFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InvoiceIndividualFragment_GeneratedInjector {
    void inject(InvoiceIndividualFragment fragment);
}
