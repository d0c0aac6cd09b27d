/*
 * Sets the Gson field of the nearby-stations fragment: injectMembers takes one instance from the
 * provider per call and passes it to the static injectGson, which does the write.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChargingStationsNearbyFragment_MembersInjector implements MembersInjector<ChargingStationsNearbyFragment> {
  private Provider<Gson> gsonProvider;

  @Override
  public void injectMembers(ChargingStationsNearbyFragment instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(ChargingStationsNearbyFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
