/*
 * Sets StraightParkingFragment's herePositioningProvider field. injectMembers takes a value from
 * the provider on each call. The static helper lets a caller that already holds a positioning
 * provider assign it directly.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StraightParkingFragment_MembersInjector implements MembersInjector<StraightParkingFragment> {
  private final Provider<HEREPositioningProvider> positioningProviderProvider;

  public StraightParkingFragment_MembersInjector(
      Provider<HEREPositioningProvider> positioningProviderProvider) {
    this.positioningProviderProvider = positioningProviderProvider;
  }

  public static MembersInjector<StraightParkingFragment> create(
      Provider<HEREPositioningProvider> positioningProviderProvider) {
    return new StraightParkingFragment_MembersInjector(positioningProviderProvider);
  }

  @Override
  public void injectMembers(StraightParkingFragment instance) {
    injectHerePositioningProvider(instance, positioningProviderProvider.get());
  }

  public static void injectHerePositioningProvider(StraightParkingFragment instance,
      HEREPositioningProvider positioningProvider) {
    // Assigns the field directly, so the field must stay non-private and visible in this package.
    instance.herePositioningProvider = positioningProvider;
  }
}
