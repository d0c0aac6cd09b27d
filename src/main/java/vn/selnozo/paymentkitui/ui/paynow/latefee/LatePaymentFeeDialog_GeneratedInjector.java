/*
 * Entry point in the fragment component whose inject method fills LatePaymentFeeDialog's members.
 * Hilt_LatePaymentFeeDialog casts the component to this interface during onAttach.
 */
package vn.selnozo.paymentkitui.ui.paynow.latefee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LatePaymentFeeDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LatePaymentFeeDialog_GeneratedInjector {
    void inject(LatePaymentFeeDialog latePaymentFeeDialog);
}
