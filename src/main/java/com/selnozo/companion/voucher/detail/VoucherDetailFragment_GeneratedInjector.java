package com.selnozo.companion.voucher.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoucherDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherDetailFragment_GeneratedInjector {
  /**
   * The fragment base class calls this after casting its component, and only once per fragment
   * instance.
   */
  void injectVoucherDetailFragment(VoucherDetailFragment voucherDetailFragment);
}
