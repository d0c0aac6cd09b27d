/*
 * Entry point through which the fragment component injects EUSelectCountryFragment;
 * Hilt_EUSelectCountryFragment.inject casts the component to this type.
 */
package com.selnozo.companion.global.payment.billingaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EUSelectCountryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EUSelectCountryFragment_GeneratedInjector {
  void injectEUSelectCountryFragment(EUSelectCountryFragment eUSelectCountryFragment);
}
