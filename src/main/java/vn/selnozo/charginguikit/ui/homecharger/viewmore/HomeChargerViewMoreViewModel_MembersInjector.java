/*
 * Members injector for HomeChargerViewMoreViewModel with an empty injectMembers. The error manager
 * is set by the view model's factory instead.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeChargerViewMoreViewModel_MembersInjector implements MembersInjector<HomeChargerViewMoreViewModel> {
  @Override
  public void injectMembers(HomeChargerViewMoreViewModel instance) {
  }
}
