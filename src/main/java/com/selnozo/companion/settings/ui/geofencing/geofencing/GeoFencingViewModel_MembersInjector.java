/*
 * injectMembers does nothing for GeoFencingViewModel; its error manager is set by
 * GeoFencingViewModel_Factory instead.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFencingViewModel_MembersInjector implements MembersInjector<GeoFencingViewModel> {
  @Override
  public void injectMembers(GeoFencingViewModel instance) {
  }
}
