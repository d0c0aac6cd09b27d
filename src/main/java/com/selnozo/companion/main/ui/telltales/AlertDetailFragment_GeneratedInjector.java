/*
 * Entry point in FragmentComponent whose one method field-injects an AlertDetailFragment;
 * Hilt_AlertDetailFragment.inject casts generatedComponent() to this type to call it.
 */
package com.selnozo.companion.main.ui.telltales;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AlertDetailFragment.class
)
public interface AlertDetailFragment_GeneratedInjector {
  void injectFragment(AlertDetailFragment alertDetailFragment);
}
