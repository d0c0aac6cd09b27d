/*
 * Declares the entry point through which the fragment-scoped Hilt component injects the fields of
 * a GlSelectDeliveryMethodFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlSelectDeliveryMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlSelectDeliveryMethodFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_GlSelectDeliveryMethodFragment.inject(), which casts the
   * component to this interface.
   */
  void inject(GlSelectDeliveryMethodFragment glSelectDeliveryMethodFragment);
}
