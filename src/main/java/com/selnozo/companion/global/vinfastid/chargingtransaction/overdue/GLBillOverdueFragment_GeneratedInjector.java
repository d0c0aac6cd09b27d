/*
 * Declares the entry point that Hilt_GLBillOverdueFragment.inject casts the fragment component to,
 * calling injectFragment to fill the overdue fragment's injected members.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GLBillOverdueFragment.class)
@GeneratedEntryPoint
public interface GLBillOverdueFragment_GeneratedInjector {
    /**
     * Injects this object into {@link GLBillOverdueFragment}
     */
    void injectFragment(GLBillOverdueFragment fragment);
}
