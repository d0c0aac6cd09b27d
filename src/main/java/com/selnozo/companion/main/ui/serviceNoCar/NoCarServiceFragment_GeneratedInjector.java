/*
 * Entry point installed in the FragmentComponent. Hilt_NoCarServiceFragment.inject casts the
 * fragment's component to this interface and calls its one method to fill the fragment's injected
 * fields.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = NoCarServiceFragment.class
)
public interface NoCarServiceFragment_GeneratedInjector {
  void injectNoCarServiceFragment(NoCarServiceFragment noCarServiceFragment);
}
