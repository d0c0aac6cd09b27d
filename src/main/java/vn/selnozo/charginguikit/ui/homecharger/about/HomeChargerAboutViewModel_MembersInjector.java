/*
 * Members injector for HomeChargerAboutViewModel with an empty injectMembers. The view model
 * factory injects the error manager itself.
 */
package vn.selnozo.charginguikit.ui.homecharger.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeChargerAboutViewModel_MembersInjector implements MembersInjector<HomeChargerAboutViewModel> {
  @Override
  public void injectMembers(HomeChargerAboutViewModel instance) {
  }
}
