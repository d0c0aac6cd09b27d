/*
 * Declares the entry point through which the fragment component injects an
 * AutoPaymentDetailFragment; Hilt_AutoPaymentDetailFragment casts its component to this type and
 * calls inject once on attach.
 */
package vn.selnozo.paymentkitui.ui.autopayment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPaymentDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPaymentDetailFragment_GeneratedInjector {
  void inject(AutoPaymentDetailFragment autoPaymentDetailFragment);
}
