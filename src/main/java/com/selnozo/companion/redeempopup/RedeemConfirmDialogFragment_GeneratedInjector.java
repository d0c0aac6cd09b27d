/*
 * Hilt entry point in FragmentComponent. Hilt_RedeemConfirmDialogFragment casts its component to
 * this type to inject RedeemConfirmDialogFragment.
 */
package com.selnozo.companion.redeempopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RedeemConfirmDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemConfirmDialogFragment_GeneratedInjector {
    /**
     * Fills the fragment's injected members.
     */
    void inject(RedeemConfirmDialogFragment fragment);
}
