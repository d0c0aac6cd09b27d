/*
 * Entry point in the fragment component that injects the members of a CarOrderFragment.
 */
package com.selnozo.companion.shopping.trackorder.carorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CarOrderFragment.class
)
public interface CarOrderFragment_GeneratedInjector {
  /**
   * Used by Hilt_CarOrderFragment.inject on first attach.
   */
  void injectCarOrderFragment(CarOrderFragment carOrderFragment);
}
