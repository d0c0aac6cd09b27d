/*
 * The entry point the fragment component exposes for SelectServiceLocationFragment; the Hilt
 * fragment base casts its component to this type and calls the single method to inject the
 * fragment.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectServiceLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectServiceLocationFragment_GeneratedInjector {
  void injectSelectServiceLocationFragment(SelectServiceLocationFragment fragment);
}
