package vn.selnozo.paymentkitui.ui.addnewmethod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddNewMethodViewModel_MembersInjector implements MembersInjector<AddNewMethodViewModel> {
  @Override
  public void injectMembers(AddNewMethodViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }

}
