/*
 * Lets the FragmentComponent inject a VariantDiscoverFragment.
 * Hilt_VariantDiscoverFragment.inject() casts its component to this interface and calls inject at
 * most once per fragment.
 */
package com.selnozo.companion.main.ui.discover.discoverpager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VariantDiscoverFragment.class
)
@GeneratedEntryPoint
public interface VariantDiscoverFragment_GeneratedInjector {
  void inject(VariantDiscoverFragment fragment);
}
