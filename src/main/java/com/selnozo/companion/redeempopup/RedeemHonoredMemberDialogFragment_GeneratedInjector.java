/*
 * Hilt entry point installed in FragmentComponent. The Hilt base fragment casts its component to
 * this interface to inject RedeemHonoredMemberDialogFragment.
 */
package com.selnozo.companion.redeempopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RedeemHonoredMemberDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemHonoredMemberDialogFragment_GeneratedInjector {
    /**
     * Performs member injection on the given fragment.
     */
    void inject(RedeemHonoredMemberDialogFragment fragment);
}
