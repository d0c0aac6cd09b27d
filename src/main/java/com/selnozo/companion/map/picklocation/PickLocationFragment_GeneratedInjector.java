/*
 * Hilt entry point for the fragment component; Hilt_PickLocationFragment casts the component to
 * this type to inject PickLocationFragment's members.
 */
package com.selnozo.companion.map.picklocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PickLocationFragment.class)
@GeneratedEntryPoint
public interface PickLocationFragment_GeneratedInjector {
  void injectPickLocationFragment(PickLocationFragment fragment);
}
