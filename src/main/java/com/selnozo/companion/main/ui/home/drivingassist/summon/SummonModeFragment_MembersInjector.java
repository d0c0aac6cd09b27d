/*
 * Fills SummonModeFragment's herePositioningProvider field. injectMembers asks the provider for a
 * value on every call. The static helper assigns a positioning provider the caller already holds.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummonModeFragment_MembersInjector implements MembersInjector<SummonModeFragment> {
  private Provider<HEREPositioningProvider> positioningProviderProvider;

  public SummonModeFragment_MembersInjector(
      Provider<HEREPositioningProvider> positioningProviderProvider) {
    this.positioningProviderProvider = positioningProviderProvider;
  }

  public static MembersInjector<SummonModeFragment> create(
      Provider<HEREPositioningProvider> positioningProviderProvider) {
    return new SummonModeFragment_MembersInjector(positioningProviderProvider);
  }

  @Override
  public void injectMembers(SummonModeFragment instance) {
    injectHerePositioningProvider(instance, positioningProviderProvider.get());
  }

  public static void injectHerePositioningProvider(SummonModeFragment instance,
      HEREPositioningProvider positioningProvider) {
    // Writes the field directly, so it must remain non-private and visible in this package.
    instance.herePositioningProvider = positioningProvider;
  }
}
