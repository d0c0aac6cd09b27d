/*
 * Entry point installed in the fragment component; the base fragment casts its component to this
 * type and calls inject to fill the fragment's injected fields.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TermsAndConditionDashboardFragment.class
)
public interface TermsAndConditionDashboardFragment_GeneratedInjector {
  void inject(TermsAndConditionDashboardFragment termsAndConditionDashboardFragment);
}
