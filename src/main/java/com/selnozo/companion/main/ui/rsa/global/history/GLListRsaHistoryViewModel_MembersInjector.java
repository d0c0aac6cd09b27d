/*
 * Members injector for GLListRsaHistoryViewModel whose injectMembers does nothing.
 * GLListRsaHistoryViewModel_Factory.get sets the error manager itself.
 */
package com.selnozo.companion.main.ui.rsa.global.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLListRsaHistoryViewModel_MembersInjector implements MembersInjector<GLListRsaHistoryViewModel> {
  @Override
  public void injectMembers(GLListRsaHistoryViewModel instance) {
  }
}
