/*
 * Entry point installed in the fragment component. Hilt_GLSelectCountryFragment.inject casts its
 * component to this interface and calls inject with itself to fill its fields.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLSelectCountryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLSelectCountryFragment_GeneratedInjector {
  void inject(GLSelectCountryFragment glSelectCountryFragment);
}
