/*
 * Entry point installed in FragmentComponent whose inject fills a SotaBillDetailFragment.
 * injectIfNeeded casts the component to this type and calls it once.
 */
package com.selnozo.companion.sota.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaBillDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SotaBillDetailFragment_GeneratedInjector {
  void inject(SotaBillDetailFragment sotaBillDetailFragment);
}
