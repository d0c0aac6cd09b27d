/*
 * Entry point in the fragment component that the base class's inject uses to fill the vouchers
 * fragment's members.
 */
package com.selnozo.companion.voucher.vouchers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VouchersFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VouchersFragment_GeneratedInjector {
    void injectVouchersFragment(VouchersFragment fragment);
}
