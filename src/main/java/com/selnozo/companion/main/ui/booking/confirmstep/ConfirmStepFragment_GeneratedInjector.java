/*
 * Declares the entry point through which the fragment component injects a ConfirmStepFragment; the
 * fragment's base class casts its component to this interface.
 */
package com.selnozo.companion.main.ui.booking.confirmstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmStepFragment_GeneratedInjector {
  void inject(ConfirmStepFragment fragment);
}
