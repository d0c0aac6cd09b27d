/*
 * Member injector for GlComplaintPageViewModel. injectMembers is empty, so all the dependencies
 * come from GlComplaintPageViewModel_Factory.
 */
package com.selnozo.companion.main.ui.glcomplaint.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlComplaintPageViewModel_MembersInjector implements MembersInjector<GlComplaintPageViewModel> {
  @Override
  public void injectMembers(GlComplaintPageViewModel instance) {
  }
}
