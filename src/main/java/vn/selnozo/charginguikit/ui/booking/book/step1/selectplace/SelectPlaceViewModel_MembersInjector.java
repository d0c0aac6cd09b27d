/*
 * Members injector for SelectPlaceViewModel with nothing to inject; the error manager is set by
 * the view model factory instead.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectPlaceViewModel_MembersInjector implements MembersInjector<SelectPlaceViewModel> {
  public SelectPlaceViewModel_MembersInjector() {
  }
  @Override
  public void injectMembers(SelectPlaceViewModel instance) {
  }
}
