/*
 * Declares the Hilt entry point in the fragment component that Hilt_GLSelectStockFragment.inject
 * reaches by casting its component to this interface, then passing the fragment to inject.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLSelectStockFragment.class
)
public interface GLSelectStockFragment_GeneratedInjector {
  void inject(GLSelectStockFragment glSelectStockFragment);
}
