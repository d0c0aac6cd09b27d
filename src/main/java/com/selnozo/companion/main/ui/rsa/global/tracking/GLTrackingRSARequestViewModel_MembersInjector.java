/*
 * A member injector for GLTrackingRSARequestViewModel that sets nothing; the error manager on its
 * base class is set by the view-model factory instead.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLTrackingRSARequestViewModel_MembersInjector implements MembersInjector<GLTrackingRSARequestViewModel> {
  @Override
  public void injectMembers(GLTrackingRSARequestViewModel instance) {
  }
}
