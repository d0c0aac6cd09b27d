/*
 * Members injector for OtpViewModel with an empty injectMembers; its error manager is set by the
 * factory instead.
 */
package com.selnozo.companion.core.utils.otp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtpViewModel_MembersInjector implements MembersInjector<OtpViewModel> {
  @Override
  public void injectMembers(OtpViewModel instance) {
  }
}
