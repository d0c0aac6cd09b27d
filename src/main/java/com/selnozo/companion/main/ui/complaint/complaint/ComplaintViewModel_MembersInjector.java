/*
 * Member injector for ComplaintViewModel that injects nothing, because injectMembers has an empty
 * body. The view model's dependencies come through its constructor, and its error manager is set
 * by ComplaintViewModel_Factory.
 */
package com.selnozo.companion.main.ui.complaint.complaint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ComplaintViewModel_MembersInjector implements MembersInjector<ComplaintViewModel> {
  public ComplaintViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ComplaintViewModel instance) {
  }
}
