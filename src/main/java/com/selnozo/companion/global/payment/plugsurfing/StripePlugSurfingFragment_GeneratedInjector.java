/*
 * Declares the entry point through which the fragment's Hilt component injects
 * StripePlugSurfingFragment; Hilt_StripePlugSurfingFragment casts its component to this type.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StripePlugSurfingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface StripePlugSurfingFragment_GeneratedInjector {
    void injectFragment(StripePlugSurfingFragment stripePlugSurfingFragment);
}
