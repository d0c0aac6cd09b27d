/*
 * Implements member injection for DrivingHabitViewModel as a no-op: injectMembers leaves the
 * instance untouched, and DrivingHabitViewModel_Factory sets the error manager through
 * BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingHabitViewModel_MembersInjector implements MembersInjector<DrivingHabitViewModel> {
  @Override
  public void injectMembers(DrivingHabitViewModel instance) {
  }
}
