/*
 * Meets Dagger's MembersInjector contract for GlComplaintShareViewModel: injectMembers changes
 * nothing, and the IErrorManager is set in GlComplaintShareViewModel_Factory.get().
 */
package com.selnozo.companion.main.ui.glcomplaint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlComplaintShareViewModel_MembersInjector implements MembersInjector<GlComplaintShareViewModel> {
  @Override
  public void injectMembers(GlComplaintShareViewModel instance) {
    // The factory injects the base view model members.
  }
}
