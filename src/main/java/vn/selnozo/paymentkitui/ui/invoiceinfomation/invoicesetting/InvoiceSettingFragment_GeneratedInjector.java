/*
 * Entry point installed in FragmentComponent. The fragment's base class casts its component to
 * this type and calls inject to fill the fragment's members.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvoiceSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InvoiceSettingFragment_GeneratedInjector {
    void inject(InvoiceSettingFragment fragment);
}
