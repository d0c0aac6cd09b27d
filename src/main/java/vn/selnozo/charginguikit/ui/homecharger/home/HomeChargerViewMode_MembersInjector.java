/*
 * Members injector for HomeChargerViewMode with an empty injectMembers. The error manager is set
 * by the factory through BaseViewModel's injector.
 */
package vn.selnozo.charginguikit.ui.homecharger.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeChargerViewMode_MembersInjector implements MembersInjector<HomeChargerViewMode> {
  @Override
  public void injectMembers(HomeChargerViewMode instance) {
  }
}
