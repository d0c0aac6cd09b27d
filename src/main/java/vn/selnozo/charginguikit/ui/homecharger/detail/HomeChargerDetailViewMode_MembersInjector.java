/*
 * Member injector for HomeChargerDetailViewMode with an empty injectMembers; the error manager is
 * set by the factory through the base class's injector instead.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeChargerDetailViewMode_MembersInjector implements MembersInjector<HomeChargerDetailViewMode> {
  @Override
  public void injectMembers(HomeChargerDetailViewMode instance) {
  }
}
