/*
 * Sets the hereManager field of a VehicleDetailView. injectMembers asks the provider for a
 * HEREManager on each call and passes it to the static setter, which can also be called on its
 * own.
 */
package com.selnozo.companion.feature.navigation.presentation.vehicledetail;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehicleDetailView_MembersInjector implements MembersInjector<VehicleDetailView> {
  private Provider<HEREManager> hereManagerProvider;

  public VehicleDetailView_MembersInjector(Provider<HEREManager> hereManagerProvider) {
    this.hereManagerProvider = hereManagerProvider;
  }

  @Override
  public void injectMembers(VehicleDetailView instance) {
    injectHereManager(instance, hereManagerProvider.get());
  }

  public static void injectHereManager(VehicleDetailView instance, HEREManager hereManager) {
    // A direct field write, so hereManager must be non-private and visible from this package.
    instance.hereManager = hereManager;
  }
}
