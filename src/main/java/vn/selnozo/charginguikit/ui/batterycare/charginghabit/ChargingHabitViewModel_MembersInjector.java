/*
 * Gives ChargingHabitViewModel a members injector with an empty body, so injectMembers never
 * changes or checks its argument.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingHabitViewModel_MembersInjector implements MembersInjector<ChargingHabitViewModel> {
  @Override
  public void injectMembers(ChargingHabitViewModel instance) {
    // No members to inject.
  }
}
