/*
 * injectMembers is empty, because the inherited error manager field is set by the view model's
 * factory.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlComplaintDetailViewModel_MembersInjector implements MembersInjector<GlComplaintDetailViewModel> {
  @Override
  public void injectMembers(GlComplaintDetailViewModel instance) {
  }
}
