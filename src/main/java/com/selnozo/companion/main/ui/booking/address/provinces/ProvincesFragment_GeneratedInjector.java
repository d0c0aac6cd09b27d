/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_ProvincesFragment hands a ProvincesFragment to Dagger for member injection.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProvincesFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProvincesFragment_GeneratedInjector {
  // Called from Hilt_ProvincesFragment.inject, guarded by that class's own injected flag, to fill
  // the fragment's injected members.
  void injectProvincesFragment(ProvincesFragment provincesFragment);
}
