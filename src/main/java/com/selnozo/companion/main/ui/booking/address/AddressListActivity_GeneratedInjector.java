/*
 * Declares the entry point, installed in the activity component, through which
 * Hilt_AddressListActivity hands an AddressListActivity to Dagger for member injection.
 */
package com.selnozo.companion.main.ui.booking.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressListActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddressListActivity_GeneratedInjector {
  // Called at most once per activity, from Hilt_AddressListActivity.inject, to fill the activity's
  // injected members.
  void injectActivity(AddressListActivity addressListActivity);
}
