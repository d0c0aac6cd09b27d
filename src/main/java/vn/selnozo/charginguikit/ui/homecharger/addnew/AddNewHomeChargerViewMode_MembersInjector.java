/*
 * injectMembers leaves the view model untouched; the error manager is set instead in
 * AddNewHomeChargerViewMode_Factory.get() through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddNewHomeChargerViewMode_MembersInjector implements MembersInjector<AddNewHomeChargerViewMode> {
  public AddNewHomeChargerViewMode_MembersInjector() {
  }

  @Override
  public void injectMembers(AddNewHomeChargerViewMode instance) {
  }
}
