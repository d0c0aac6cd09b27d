/*
 * injectMembers is empty, so it leaves the view model unchanged. The error manager is set in
 * GLBillContainerViewModel_Factory.get instead.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLBillContainerViewModel_MembersInjector implements MembersInjector<GLBillContainerViewModel> {
  @Override
  public void injectMembers(GLBillContainerViewModel instance) {
  }
}
