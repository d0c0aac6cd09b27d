/*
 * Entry point installed in the fragment component. Hilt_VoucherFilterBottomSheetFragment casts its
 * own component to this interface and calls its one method to inject a
 * VoucherFilterBottomSheetFragment.
 */
package com.selnozo.companion.voucher.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherFilterBottomSheetFragment_GeneratedInjector {
  void injectVoucherFilterBottomSheetFragment(VoucherFilterBottomSheetFragment voucherFilterBottomSheetFragment);
}
