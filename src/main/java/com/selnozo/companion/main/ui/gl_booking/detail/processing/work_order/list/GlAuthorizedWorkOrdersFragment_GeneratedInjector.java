/*
 * Declares an entry point that Hilt installs in the fragment component.
 * Hilt_GlAuthorizedWorkOrdersFragment casts its component to this interface and calls
 * injectFragment to fill the fragment's injected members.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlAuthorizedWorkOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlAuthorizedWorkOrdersFragment_GeneratedInjector {
  void injectFragment(GlAuthorizedWorkOrdersFragment glAuthorizedWorkOrdersFragment);
}
