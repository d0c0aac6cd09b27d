/*
 * injectMembers has an empty body, so it changes nothing. The error manager is set in
 * GLBillPageViewModel_Factory.get instead.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLBillPageViewModel_MembersInjector implements MembersInjector<GLBillPageViewModel> {
  @Override
  public void injectMembers(GLBillPageViewModel instance) {
  }
}
