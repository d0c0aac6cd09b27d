/*
 * Members injector for GLBillDetailViewModel whose injectMembers leaves the instance untouched, so
 * calling it changes no fields.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLBillDetailViewModel_MembersInjector implements MembersInjector<GLBillDetailViewModel> {
  @Override
  public void injectMembers(GLBillDetailViewModel instance) {
    // The error manager is injected by GLBillDetailViewModel_Factory.
  }
}
