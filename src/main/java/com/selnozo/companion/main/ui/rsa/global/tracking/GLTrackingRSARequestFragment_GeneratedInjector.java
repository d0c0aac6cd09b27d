/*
 * The entry point through which the fragment component injects GLTrackingRSARequestFragment; its
 * Hilt base casts the component to this type and calls the one method.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLTrackingRSARequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLTrackingRSARequestFragment_GeneratedInjector {
  void injectGLTrackingRSARequestFragment(GLTrackingRSARequestFragment fragment);
}
