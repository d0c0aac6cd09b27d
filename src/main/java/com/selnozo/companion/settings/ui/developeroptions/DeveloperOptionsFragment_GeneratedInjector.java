/*
 * Declares the entry point in the fragment component through which Hilt_DeveloperOptionsFragment
 * asks that component to inject a DeveloperOptionsFragment. The fragment's component supplies the
 * implementation of this method.
 */
package com.selnozo.companion.settings.ui.developeroptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeveloperOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeveloperOptionsFragment_GeneratedInjector {
  void injectDeveloperOptionsFragment(DeveloperOptionsFragment developerOptionsFragment);
}
