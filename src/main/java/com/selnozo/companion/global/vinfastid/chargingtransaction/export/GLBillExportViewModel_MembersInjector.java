/*
 * Members injector for GLBillExportViewModel whose injectMembers does nothing, so applying it to a
 * view model changes no fields.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLBillExportViewModel_MembersInjector implements MembersInjector<GLBillExportViewModel> {
  @Override
  public void injectMembers(GLBillExportViewModel instance) {
    // The error manager is injected by GLBillExportViewModel_Factory.
  }
}
