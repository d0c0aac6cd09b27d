/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_AddressListFragment hands an AddressListFragment to Dagger for member injection.
 */
package com.selnozo.companion.main.ui.booking.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AddressListFragment_GeneratedInjector {
  // Called from Hilt_AddressListFragment.inject, guarded by its injected flag, to fill the
  // fragment's injected members.
  void injectFragment(AddressListFragment addressListFragment);
}
