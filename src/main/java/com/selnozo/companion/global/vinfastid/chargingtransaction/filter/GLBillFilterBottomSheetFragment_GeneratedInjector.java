/*
 * Declares the entry point that Hilt_GLBillFilterBottomSheetFragment.inject casts the fragment
 * component to, then calls injectFragment on to fill the filter fragment's injected members.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GLBillFilterBottomSheetFragment.class)
@GeneratedEntryPoint
public interface GLBillFilterBottomSheetFragment_GeneratedInjector {
    /**
     * Injects this object into {@link GLBillFilterBottomSheetFragment}
     */
    void injectFragment(GLBillFilterBottomSheetFragment fragment);
}
