/*
 * Hilt entry point in the fragment component: Hilt_TermsDialogFragment.inject casts its component
 * to this type and injects a TermsDialogFragment through it once per instance.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TermsDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsDialogFragment_GeneratedInjector {
  void inject(TermsDialogFragment termsDialogFragment);
}
