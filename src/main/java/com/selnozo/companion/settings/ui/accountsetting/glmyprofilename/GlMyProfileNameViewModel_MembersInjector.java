/*
 * No-op members injector for GlMyProfileNameViewModel; its error manager is assigned by the
 * ViewModel factory via BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlMyProfileNameViewModel_MembersInjector implements MembersInjector<GlMyProfileNameViewModel> {
  @Override
  public void injectMembers(GlMyProfileNameViewModel instance) {
  }
}
