/*
 * Members injector for HomeChargerActivity. The static injectHcManager writes hcManager directly
 * into the activity, while injectMembers itself leaves the instance untouched.
 */
package vn.selnozo.charginguikit.ui.homecharger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.chargingkit.data.IHCManager;

@QualifierMetadata
@DaggerGenerated
public final class HomeChargerActivity_MembersInjector implements MembersInjector<HomeChargerActivity> {
  /**
   * A direct field write, so hcManager must not be private on HomeChargerActivity. A null argument
   * is stored as given.
   */
  public static void injectHcManager(HomeChargerActivity instance, IHCManager hcManager) {
    instance.hcManager = hcManager;
  }

  @Override
  public void injectMembers(HomeChargerActivity instance) {
  }
}
