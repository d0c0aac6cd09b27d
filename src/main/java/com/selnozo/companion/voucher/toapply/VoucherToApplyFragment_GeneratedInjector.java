/*
 * Entry point installed in the fragment component. Its single method fills the fragment's injected
 * members and is reached from the base class's inject.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VoucherToApplyFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VoucherToApplyFragment_GeneratedInjector {
    void injectVoucherToApplyFragment(VoucherToApplyFragment fragment);
}
