/*
 * Member injector for SplashViewModel whose injectMembers body is empty, so it sets no fields at
 * all.
 */
package com.selnozo.companion.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  @Override
  public void injectMembers(SplashViewModel instance) {
  }
}
