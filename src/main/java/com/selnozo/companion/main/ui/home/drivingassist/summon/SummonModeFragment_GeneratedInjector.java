/*
 * FragmentComponent entry point with one method that fills SummonModeFragment's injected fields.
 * Hilt_SummonModeFragment casts its component to this interface and calls it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummonModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SummonModeFragment_GeneratedInjector {
  void injectFragment(SummonModeFragment summonModeFragment);
}
