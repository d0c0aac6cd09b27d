/*
 * injectMembers does nothing for GeoFencingAddNewViewModel; its error manager is set by
 * GeoFencingAddNewViewModel_Factory instead.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFencingAddNewViewModel_MembersInjector implements MembersInjector<GeoFencingAddNewViewModel> {
  @Override
  public void injectMembers(GeoFencingAddNewViewModel instance) {
  }
}
