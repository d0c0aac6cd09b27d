/*
 * Entry point in the fragment component. Hilt_ServiceFragment casts the component to this
 * interface and calls injectFragment to fill ServiceFragment's members.
 */
package com.selnozo.companion.main.ui.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ServiceFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ServiceFragment_GeneratedInjector {
  void injectFragment(ServiceFragment serviceFragment);
}
