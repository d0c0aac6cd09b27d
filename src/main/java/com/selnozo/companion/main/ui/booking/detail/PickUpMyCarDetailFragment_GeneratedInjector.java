/*
 * Entry point installed in the fragment component; the Hilt base class casts to this type and
 * calls inject to fill a PickUpMyCarDetailFragment's fields.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickUpMyCarDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PickUpMyCarDetailFragment_GeneratedInjector {
  void inject(PickUpMyCarDetailFragment pickUpMyCarDetailFragment);
}
