/*
 * MembersInjector for GlATDetailViewModel whose injectMembers sets nothing; the error manager is
 * set in GlATDetailViewModel_Factory.get.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlATDetailViewModel_MembersInjector implements MembersInjector<GlATDetailViewModel> {
  @Override
  public void injectMembers(GlATDetailViewModel instance) {
  }
}
