/*
 * Entry point installed in the fragment component. Hilt_OurLocationFragment.inject casts the
 * component to this type and calls injectFragment once per fragment instance to fill its injected
 * fields.
 */
package com.selnozo.companion.main.ui.ourlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OurLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OurLocationFragment_GeneratedInjector {
  void injectFragment(OurLocationFragment ourLocationFragment);
}
