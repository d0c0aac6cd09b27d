/*
 * Hilt entry point in FragmentComponent with one method that injects a SubmitLocationFragment;
 * Hilt_SubmitLocationFragment.inject reaches it by casting its component.
 */
package com.selnozo.companion.map.picklocation.submit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitLocationFragment_GeneratedInjector {
  void injectSubmitLocationFragment(SubmitLocationFragment submitLocationFragment);
}
