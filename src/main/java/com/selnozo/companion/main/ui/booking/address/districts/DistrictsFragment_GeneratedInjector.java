/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_DistrictsFragment hands a DistrictsFragment to Dagger for member injection.
 */
package com.selnozo.companion.main.ui.booking.address.districts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DistrictsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DistrictsFragment_GeneratedInjector {
  // Called from Hilt_DistrictsFragment.inject, guarded by that class's own injected flag, to fill
  // the fragment's injected members.
  void injectDistrictsFragment(DistrictsFragment districtsFragment);
}
