/*
 * Declares the entry point the Hilt base fragment uses to inject a NoCarMapFragment once, from
 * inject.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoCarMapFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NoCarMapFragment_GeneratedInjector {
  void injectNoCarMap(NoCarMapFragment noCarMap);
}
