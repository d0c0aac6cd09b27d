/*
 * Declares the entry point through which the fragment-scoped Hilt component injects the fields of
 * a DeliveryMethodBottomSheetFragment.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryMethodBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeliveryMethodBottomSheetFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_DeliveryMethodBottomSheetFragment.inject() after that
   * method casts generatedComponent() to this interface.
   */
  void inject(DeliveryMethodBottomSheetFragment deliveryMethodBottomSheetFragment);
}
