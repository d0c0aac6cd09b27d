/*
 * Fills Dagger's members-injector slot for ChargingHistoryViewModel with an injectMembers that
 * does nothing; the error manager is set in the factory's get() instead.
 */
package vn.selnozo.charginguikit.ui.charging.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingHistoryViewModel_MembersInjector implements MembersInjector<ChargingHistoryViewModel> {
  @Override
  public void injectMembers(ChargingHistoryViewModel instance) {
  }
}
