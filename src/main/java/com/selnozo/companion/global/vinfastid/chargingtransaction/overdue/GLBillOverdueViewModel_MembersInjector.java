/*
 * Meets the members-injector contract for GLBillOverdueViewModel, but injectMembers does nothing,
 * because the factory sets the error manager itself.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLBillOverdueViewModel_MembersInjector implements MembersInjector<GLBillOverdueViewModel> {
  @Override
  public void injectMembers(GLBillOverdueViewModel instance) {
  }
}
