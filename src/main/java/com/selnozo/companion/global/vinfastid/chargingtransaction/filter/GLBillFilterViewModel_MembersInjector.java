/*
 * Meets the members-injector contract for GLBillFilterViewModel, but injectMembers does nothing,
 * because the factory sets the error manager itself.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLBillFilterViewModel_MembersInjector implements MembersInjector<GLBillFilterViewModel> {
  @Override
  public void injectMembers(GLBillFilterViewModel instance) {
  }
}
