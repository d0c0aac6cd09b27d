/*
 * Sets BookChargingStationActivity fields for Dagger; injectNavigator writes the navigator
 * straight into the field, so that field must be visible to this package rather than private.
 */
package vn.selnozo.charginguikit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.charginguikit.navigation.ActivityNavigator;

@QualifierMetadata
@DaggerGenerated
public final class BookChargingStationActivity_MembersInjector implements MembersInjector<BookChargingStationActivity> {
  public static void injectNavigator(BookChargingStationActivity instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
  @Override
  public void injectMembers(BookChargingStationActivity instance) {
  }
}
