/*
 * Fills the vehiclePrototypeFactory field of a HomeNoCarView. It asks its provider once per
 * injectMembers call, and the static setter can also be used with a value already at hand.
 */
package com.selnozo.companion.main.widget.nocar;

import javax.inject.Provider;

import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeNoCarView_MembersInjector implements MembersInjector<HomeNoCarView> {
  private final Provider<IVehiclePrototypeFactory> vehiclePrototypeFactoryProvider;

  public HomeNoCarView_MembersInjector(Provider<IVehiclePrototypeFactory> vehiclePrototypeFactoryProvider) {
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
  }

  @Override
  public void injectMembers(HomeNoCarView instance) {
    injectVehiclePrototypeFactory(instance, vehiclePrototypeFactoryProvider.get());
  }

    public static void injectVehiclePrototypeFactory(HomeNoCarView instance, IVehiclePrototypeFactory vehiclePrototypeFactory) {
        // Plain field write with no null check. The field must be visible from this package.
        instance.vehiclePrototypeFactory = vehiclePrototypeFactory;
    }
}
