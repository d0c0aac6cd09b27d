/*
 * Fills Dagger's members-injector slot for ChargingHistoryDetailViewModel with an injectMembers
 * that does nothing; the error manager is set in the factory's get() instead.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingHistoryDetailViewModel_MembersInjector implements MembersInjector<ChargingHistoryDetailViewModel> {
  @Override
  public void injectMembers(ChargingHistoryDetailViewModel instance) {
  }
}
