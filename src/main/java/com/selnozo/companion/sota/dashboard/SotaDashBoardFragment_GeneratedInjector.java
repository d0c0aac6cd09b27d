/*
 * Declares the one method through which Hilt_SotaDashBoardFragment.injectOnce fills in a
 * SotaDashBoardFragment's dependencies.
 */
package com.selnozo.companion.sota.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaDashBoardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SotaDashBoardFragment_GeneratedInjector {
  void injectSotaDashBoardFragment(SotaDashBoardFragment sotaDashBoardFragment);
}
