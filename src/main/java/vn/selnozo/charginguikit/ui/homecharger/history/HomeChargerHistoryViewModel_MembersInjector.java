/*
 * Members injector for HomeChargerHistoryViewModel whose injectMembers does nothing. The error
 * manager is set by the factory through BaseViewModel's injector instead.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeChargerHistoryViewModel_MembersInjector implements MembersInjector<HomeChargerHistoryViewModel> {
  @Override
  public void injectMembers(HomeChargerHistoryViewModel instance) {
  }
}
