/*
 * Meets Dagger's MembersInjector contract for GlComplaintViewModel: injectMembers changes nothing,
 * and GlComplaintViewModel_Factory.get() sets the IErrorManager.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlComplaintViewModel_MembersInjector implements MembersInjector<GlComplaintViewModel> {
  @Override
  public void injectMembers(GlComplaintViewModel instance) {
    // The factory injects the base view model members.
  }
}
