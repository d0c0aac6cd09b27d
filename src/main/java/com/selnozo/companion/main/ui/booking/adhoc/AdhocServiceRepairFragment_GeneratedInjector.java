/*
 * Declares the injectFragment entry point that Hilt_AdhocServiceRepairFragment.inject reaches by
 * casting its component, to fill an AdhocServiceRepairFragment's dependencies.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdhocServiceRepairFragment.class
)
@GeneratedEntryPoint
public interface AdhocServiceRepairFragment_GeneratedInjector {
  void injectFragment(AdhocServiceRepairFragment fragment);
}
